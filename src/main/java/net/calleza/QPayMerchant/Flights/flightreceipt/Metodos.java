/*
 * Writes a plain PDF summary of a booked trip with iText, one paragraph per field, taken from the
 * "PassengerInfo" array of a booking JSON object.
 */
package net.calleza.QPayMerchant.Flights.flightreceipt;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Metodos
{

    /**
     * Saves to "/sdcard/" + fileName + ".pdf", so fileName "ticket" gives /sdcard/ticket.pdf, and
     * FileOutputStream replaces any existing content. Element 0 supplies the departure lines, and
     * element 1 adds the return lines only when tripType is "2". It returns true once the
     * document is closed, and false on I/O, iText or JSON errors, which are only logged.
     */
    public Boolean writeDeparture(String fileName, JSONObject jsonObject, String tripType) {
        String path = null;
        String title;
        Document document = null;
        FileOutputStream out = null;
        boolean written = false;
        try {
            path = "/sdcard/"+fileName+".pdf";
            File file = new File(path);
            if (!file.exists()) {
                file.createNewFile();
            }

            JSONArray jsonArray = jsonObject.getJSONArray("PassengerInfo");
            // An empty array or a missing key throws JSONException here, so the method returns
            // false.
            JSONObject object = jsonArray.getJSONObject(0);
            document = new Document();
            out = new FileOutputStream(file.getAbsoluteFile());
            PdfWriter.getInstance(document, out);
            document.open();
            title = "Departure Flight Information ";
            document.addTitle(title);

            document.add(new Paragraph("Depart : "+object.getString("Sector")));
            document.add(new Paragraph("Flight Number : "+object.getString("FlightNumber")));
            document.add(new Paragraph("Airlines : "+object.getString("AirlineName")));

            document.add(new Paragraph("Departure  Ticket Number : "+object.getString("TicketNumber")));

            if(tripType.equals("2")) {

                // For a return trip the array needs a second element; with only one, getJSONObject
                // throws and the method returns false.
                JSONObject object2 = jsonArray.getJSONObject(1);
                title = "Arrival (Return) Flight Information ";document.addTitle(title);

                document.add(new Paragraph("Depart : "+object2.getString("Sector")));
                document.add(new Paragraph("Flight Number : "+object2.getString("FlightNumber")));
                document.add(new Paragraph("Airlines : "+object2.getString("AirlineName")));

                document.add(new Paragraph("Arrival  Ticket Number : "+object2.getString("TicketNumber")));

            }
            document.close();
            written = true;
            return true;
        }
        catch (IOException ie) {
            ie.printStackTrace();
            return false;
        }
        catch (DocumentException de) {
            de.printStackTrace();
            return false;
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
            return false;
        } finally {
            if (document != null && document.isOpen()) {
                try {
                    document.close();
                } catch (RuntimeException closeException) {
                    closeException.printStackTrace();
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException closeException) {
                    closeException.printStackTrace();
                }
                if (!written) {
                    new File(path).delete();
                }
            }
        }
    }

}
