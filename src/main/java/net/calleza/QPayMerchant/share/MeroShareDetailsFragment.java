/*
 * Shows a full-screen summary of a pending share payment and posts the transaction when the user
 * confirms. Its arguments carry either a MeroShare (flag 0) or a DMAT (any other flag) under the
 * key "share", plus the entered client, mobile and amount strings; onViewCreated reads them before
 * initComponents fills the views. On Done, onClick checks the stored balance and a minimum of 50,
 * builds the request with postTxn and runs CrediCardPostTxnAsync against the URL for that flag.
 * The result opens a success or failure dialog, and this fragment then dismisses itself.
 */
package net.calleza.QPayMerchant.share;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.creditcard.CrediCardPostTxnAsync;
import net.calleza.QPayMerchant.share.dmat.DMAT;
import net.calleza.QPayMerchant.util.BalancePref;
import net.calleza.QPayMerchant.util.GeneralPref;
import net.calleza.QPayMerchant.util.LatLngPref;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONObject;

public class MeroShareDetailsFragment extends DialogFragment implements View.OnClickListener {

    /**
     * 0 selects the Mero Share object, keys and URL, and any other value selects the DMAT ones;
     * the value from the arguments replaces the -1 default.
     */
    private int flag=-1;
    private String mobileNumber,amount,clientId,clientFullName,title;
    private MeroShare meroShare;
    private DMAT dmat;
    private TextView dpProviderNameTextView,clientIdTextView,clientFullNameTextView
            ,mobileNumberTextView,amountTextView,titleTextView;
    private AppCompatButton doneBttn;
    /**
     * Set in onViewCreated after initComponents, and used by the Done handler, the payment
     * callbacks and the success dialog's button.
     */
    private Activity activity;
    private ImageView backImageView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the app theme to this dialog fragment.
        setStyle(DialogFragment.STYLE_NORMAL,R.style.AppTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.dialog_mero_share_summary,container,false);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The key listener needs the root view, so without one no back-key handling is set.
        if(getView() == null){
            return;
        }
        // The root view must be focusable and focused to get key events; the back key then
        // dismisses this dialog when the key is released.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener( (v, keyCode, event) -> {
            if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK ) {
                this.dismiss();
                return true;
            }
            return false;
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle=getArguments();
        // Arguments must be set before the fragment is shown; a missing bundle fails here.
        flag=bundle.getInt("flag");
        if(flag==0){
            meroShare=(MeroShare)bundle.getParcelable("share");
        }else{
            dmat=(DMAT)bundle.getParcelable("share");
        }
        mobileNumber=bundle.getString("mobile");
        amount=bundle.getString("amount");
        clientId=bundle.getString("id");
        clientFullName=bundle.getString("name");
        title=bundle.getString("title");
        initComponents(view);
        activity=getActivity();

    }

    private void initComponents(View view){
        dpProviderNameTextView=(TextView)view.findViewById(R.id.dpProviderTextView);
        clientIdTextView=(TextView)view.findViewById(R.id.clientIdTextView);
        clientFullNameTextView=(TextView)view.findViewById(R.id.clientNameTextView);
        mobileNumberTextView=(TextView)view.findViewById(R.id.mobileNumberTextView);
        amountTextView=(TextView)view.findViewById(R.id.amountTextView);
        doneBttn=(AppCompatButton)view.findViewById(R.id.doneBttn);
        backImageView=(ImageView)view.findViewById(R.id.backImageView);
        titleTextView=(TextView) view.findViewById(R.id.title);

        doneBttn.setOnClickListener(this);
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MeroShareDetailsFragment.this.dismiss();
            }
        });

        // Only the object chosen by flag was read from the arguments, so the provider name comes
        // from that type.
        dpProviderNameTextView.setText(flag==0 ? meroShare.getMeroShareName() :dmat.getAppName());
        clientIdTextView.setText(clientId);
        clientFullNameTextView.setText(clientFullName);
        mobileNumberTextView.setText(mobileNumber);
        amountTextView.setText(amount);
        titleTextView.setText(title);
    }

    /**
     * Builds the payment body with appId, id, lat, lng, amount and clientId. It adds the provider
     * id, phone and name under Mero Share keys when flag is 0, or under DMAT keys otherwise. It
     * returns null if any put throws.
     */
    private JSONObject postTxn(String amount,String Id,String mobNumber,String clientFullName,String clientId){
        JSONObject jsonObject=new JSONObject();
        try{
            jsonObject.put("appId", GeneralPref.getAppId());
            jsonObject.put("id", GeneralPref.getCustId());
            jsonObject.put("lat", LatLngPref.getLat());
            jsonObject.put("lng",LatLngPref.getLng());
            jsonObject.put("amount",amount);
            if(flag==0){
                jsonObject.put("meroshareId", Id);
                jsonObject.put("mobileNumber", mobNumber);
                jsonObject.put("clientName", clientFullName);
            }
            else
            {
                jsonObject.put("dmatId", Id);
                jsonObject.put("cellPhone", mobNumber);
                jsonObject.put("customerName", clientFullName);
            }
            jsonObject.put("clientId",clientId);
            Log.d("AppDebug","request : "+jsonObject.toString());
        }catch (Exception e){
            jsonObject=null;
        }

        return jsonObject;
    }

    /**
     * Shows a non-cancelable success dialog with the given title and message; its proceed button
     * closes the dialog and finishes the host activity.
     */
    public void custumdialogSucess(String message, String msgSent){
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getLayoutInflater();
        View dialogLayout = null;
        dialogLayout = inflater.inflate(R.layout.custum_dialog_invitefriends,null);
        TextView msgReceived = (TextView) dialogLayout.findViewById(R.id.dialog_msg);
        TextView title = (TextView) dialogLayout.findViewById(R.id.title);
        title.setText(message);
        msgReceived.setText(msgSent);

        dialog.setView(dialogLayout);
        dialog.setCancelable(false);
        final Dialog d = dialog.create();
        // Clears the default window background so only the inflated layout is drawn.
        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialogLayout.findViewById(R.id.proceed_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
                activity.finish();
            }
        });

        d.show();
        // Width, height and gravity are set after show, starting from a copy of the window's
        // current attributes.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(d.getWindow().getAttributes());
        final float dialogWidth = 320; // desired dialog width in dp
        final float dialogHeight = 340; // desired dialog height in dp
        // Converts dp to pixels; for example, at density 2.0 the 320 by 340 dp dialog becomes 640
        // by 680 px.
        float density = getResources().getDisplayMetrics().density;
        lp.width = (int) (dialogWidth * density);
        lp.height = (int) (dialogHeight * density);
        lp.gravity = Gravity.CENTER;
        d.getWindow().setAttributes(lp);
    }

    /**
     * Works like the success dialog but with the failure layout and a size of 300 by 320 dp; its
     * button only closes the dialog and leaves the activity open.
     */
    public void custumdialogfailure(String message, String msgSent){
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getLayoutInflater();
        View dialogLayout = null;
        dialogLayout = inflater.inflate(R.layout.custum_dialog_invitefriends_fail,null);
        TextView msgReceived = (TextView) dialogLayout.findViewById(R.id.dialog_msg);
        TextView title = (TextView) dialogLayout.findViewById(R.id.title);
        title.setText(message);
        msgReceived.setText(msgSent);

        dialog.setView(dialogLayout);
        dialog.setCancelable(false);
        final Dialog d = dialog.create();
        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialogLayout.findViewById(R.id.proceed_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });


        d.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(d.getWindow().getAttributes());
        final float dialogHeight = 320; // desired dialog height in dp
        final float dialogWidth = 300;  // desired dialog width in dp
        float density = getResources().getDisplayMetrics().density;
        lp.width = (int) (dialogWidth * density);
        lp.height = (int) (dialogHeight * density);
        lp.gravity = Gravity.CENTER;
        d.getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.doneBttn){
            // The stored available balance is kept as a string and parsed here; a non-numeric
            // value throws.
            double availableBalance=Double.valueOf(BalancePref.getAvailableAmount());
            // the amount may carry thousands separators from the input mask
            double txnAmount=Double.parseDouble(amount.replace(",",""));
            // Both the balance check and the minimum of 50 share one branch; the else below tells
            // an amount under 50 apart from a short balance.
            if((availableBalance>=txnAmount) && (txnAmount >= 50)){
                // The provider id, the URL constant and the key set in postTxn all follow flag, so
                // a DMAT payment posts DMAT fields to the DMAT URL.
                new CrediCardPostTxnAsync(activity, postTxn(amount,
                        flag==0 ? meroShare.getMeroShareId():dmat.getAppId(), mobileNumber, clientFullName, clientId),
                        flag == 0 ? Utils.MERO_SHARE_POST_TXN:Utils.DMAT_POST_TXN,
                        new CrediCardPostTxnAsync.CreditCardPayInterface() {
                            @Override
                            public void onSuccess(String ID) {
                                // The result dialog is built from the activity before this
                                // fragment dismisses itself.
                                custumdialogSucess("Success",ID);
                                MeroShareDetailsFragment.this.dismiss();

                            }

                            @Override
                            public void onTxnFailed(String msg) {
                                custumdialogfailure("Failure",msg);
                                MeroShareDetailsFragment.this.dismiss();
                            }
                        }).execute();

            }else if(txnAmount < 50){
                // Worked example: with a balance of 1000, amount "40" fails the first test and
                // lands here, while "1,050" passes the minimum and falls through to the
                // insufficient-balance toast.
                Toast.makeText(activity,"Minimum amount is 50",Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(activity,"Insufficient Balance",Toast.LENGTH_SHORT).show();
            }
        }
    }
}
