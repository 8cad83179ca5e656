// Stand-in: part of the working replacement of the app's backend (see BackendServer).
package backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

import javax.imageio.ImageIO;

/**
 * The image hosts (merchant pictures, airline logos, ...): every path answers a small PNG of one
 * colour, made from the path, so that different images differ.
 */
public class ImageArea implements Area {

    static final String[] HOSTS = {
            "storage.example",
            "storage.merchant-backend.example",
            "storage.merchant.example",
            "storage.walletpay.example",
    };

    @Override
    public void register(Routes routes, Store store) {
        for (String host : HOSTS) {
            routes.addHost(host, request -> new Reply(200, "image/png", png(request.path)));
        }
    }

    static byte[] png(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[64 * 64];
        Arrays.fill(pixels, path.hashCode() & 0xffffff);
        image.setRGB(0, 0, 64, 64, pixels, 0, 64);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
