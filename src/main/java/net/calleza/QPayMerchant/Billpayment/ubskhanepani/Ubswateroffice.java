/*
 * Fetches water offices for the stored bill pay code and hands them to a UBSWaterFragment.
 * onPreExecute shows the fragment's dialog and loads the app and terminal ids. doInBackground
 * posts those ids, the code and the stored location to one of two endpoints. onPostExecute hides
 * the dialog, turns the reply into UBSModel items and passes them to the fragment's getList.
 * GeneralPref.getWaterInfo is read again after the request, so both the endpoint and the expected
 * reply shape depend on whether the code is "402".
 */
package net.calleza.QPayMerchant.Billpayment.ubskhanepani;

import android.os.AsyncTask;

import java.util.ArrayList;

import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.GeneralPref;
import net.calleza.QPayMerchant.util.LatLngPref;
import net.calleza.QPayMerchant.util.MerchantApplication;
import net.calleza.QPayMerchant.util.NetworkAPI;
import net.calleza.QPayMerchant.util.Utility;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class Ubswateroffice extends AsyncTask<String, String, String> {

    private String app_id;
    private String term_id;
    QpayMerchantDatabase db;
    UBSWaterFragment fragment;
    /**
     * Reads the ids here, but onPreExecute reads them again from a new database handle before the
     * request, so the values sent are the ones read there.
     */
    public  Ubswateroffice(UBSWaterFragment fragment) {
        this.fragment = fragment;
        db = new QpayMerchantDatabase(fragment.getActivity());
        db.getReadableDatabase();
        app_id = db.getAppId();
        term_id = db.getTermId();
    }

    @Override
    protected String doInBackground(String... strings) {
        try {
            // The request body carries appId, id (the terminal id), billPayCode, lat and lng; any
            // exception while building or sending it is printed and null is returned.
            JSONObject object = new JSONObject();
            object.put("appId",app_id);
            object.put("id",term_id);
            object.put("billPayCode", GeneralPref.getWaterInfo());
            object.put("lat",LatLngPref.getLat());
            object.put("lng",LatLngPref.getLng());
            // Bill pay code 402 uses the UBS office endpoint, others the NKC one
            if (GeneralPref.getWaterInfo().equals("402")){
               return NetworkAPI.sendHTTPData(Utils.USB_OFFICe, object);
            }
            return NetworkAPI.sendHTTPData(Utils.NKC_OFFICe, object);
        }catch (Exception e){
            e.printStackTrace();
        }

        return  null;
    }

    @Override
    protected void onPostExecute(String responce) {
        super.onPostExecute(responce);
        // Hiding the dialog before parsing means it closes whatever the reply holds.
        fragment.hideDialog();
        try{
            Utility.isBuild(responce);
            JSONObject jsonObject = new JSONObject(responce);
            // A 402 reply nests status and data under UbsWaterOfficeResult, while other codes
            // carry them at the top level; after that, both branches build the list the same way.
            if (GeneralPref.getWaterInfo().equals("402")){
                jsonObject = jsonObject.getJSONObject("UbsWaterOfficeResult");
                String status = jsonObject.getString("status");

                // Only status "00" fills the list; any other status ends without calling the
                // fragment.
                if (status.equals("00")){

                    JSONArray jsonArray = jsonObject.getJSONArray("data");

                    ArrayList<UBSModel> list = new ArrayList<>();


                    for (int i=0;i<jsonArray.length();i++){


                        UBSModel model = new UBSModel();

                        JSONObject object1 = jsonArray.getJSONObject(i);

                        // Each entry needs string Office and OfficeCode fields; a missing one
                        // throws, is caught below, and the whole list is dropped.
                        model.setOffice(object1.getString("Office"));
                        model.setOfficeCode(object1.getString("OfficeCode"));

                        list.add(model);

                    }

                    fragment.getList(list);
                }
            }else {
                String status = jsonObject.getString("status");

                if (status.equals("00")){

                    JSONArray jsonArray = jsonObject.getJSONArray("data");

                    ArrayList<UBSModel> list = new ArrayList<>();


                    for (int i=0;i<jsonArray.length();i++){


                        UBSModel model = new UBSModel();

                        JSONObject object1 = jsonArray.getJSONObject(i);

                        model.setOffice(object1.getString("Office"));
                        model.setOfficeCode(object1.getString("OfficeCode"));

                        list.add(model);

                    }

                    fragment.getList(list);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        fragment.showDialog();
        db = new QpayMerchantDatabase(MerchantApplication.getContext());
        app_id = db.getAppId();
        term_id = db.getTermId();
    }
}
