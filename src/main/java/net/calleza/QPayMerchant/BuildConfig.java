package net.calleza.QPayMerchant;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "net.calleza.QPayMerchant";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 85;
  public static final String VERSION_NAME = "2.0.75";
  public static final String BASE_API_MERCHANT = "https://prod.walletco.example/Wallet.svc/";
  public static final String History_URL = "https://appportal.walletco.example/api/transaction/merchanthistory";
  public static final String SAGAR_BASE = "https://appportal.walletco.example/api/";
  public static final String SOCKET_API = "https://socket.walletco.example/";
}
