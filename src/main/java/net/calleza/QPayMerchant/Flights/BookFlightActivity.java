/*
 * Collects passenger and contact details for a flight chosen earlier and hands them on to a
 * details screen. onCreate sizes the adult and child RecyclerViews from the counts held in
 * FlightsUtils, prefills the contact fields from the merchant database and preferences, and reads
 * the departure and arrival flights. The adults and childs lists arrive through the public adulst
 * and child setters, and passengers through setPassenger. Tapping booked validates both lists.
 * DomesticFlightConfirm then builds the booking JSON, stores it through FlightsUtils.setFlightPay,
 * and opens DetailsInfoActivity with the passenger list and contact values.
 */
package net.calleza.QPayMerchant.Flights;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.calleza.QPayMerchant.Flights.Utility.FlightList;
import net.calleza.QPayMerchant.Flights.Utility.FlightsUtils;
import net.calleza.QPayMerchant.Flights.Utility.Utils;
import net.calleza.QPayMerchant.Flights.details.DetailsInfoActivity;
import net.calleza.QPayMerchant.Flights.details.PassengerDetailsModel;
import net.calleza.QPayMerchant.Flights.passengerInfo.AdultAdapter;
import net.calleza.QPayMerchant.Flights.passengerInfo.ChildAdapter;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.GeneralPref;
import net.calleza.QPayMerchant.util.GetBalance;
import net.calleza.QPayMerchant.util.LatLngPref;
import net.calleza.QPayMerchant.util.Utility;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as its own click listener for the booked button and as its own selection listener for the
 * contact gender spinner.
 */
public class BookFlightActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    private Toolbar toolbar;
    private Button booked;
    private TextView chat_text;
    private String app_id,term_id;
    private QpayMerchantDatabase qpayMerchantDatabase;
    private TextView user_first_name,user_last_name,user_email,user_phone;
    private String selectedGender;
    /**
     * flightLists supplies the outbound flight id and the booking id, while flightListArrival
     * supplies flightIdIn only when the trip type is "2".
     */
    private FlightList flightLists,flightListArrival;
    private String fname,lastname,phone,email;
    private QPayProgressDialog qPayProgressDialog;

    /**
     * Gains one entry per setPassenger call and is sent whole to DetailsInfoActivity under the
     * passenger key; nothing here clears it, so repeated calls keep adding entries.
     */
    ArrayList<PassengerDetailsModel> passengers=new ArrayList<>();

    /**
     * Both lists start empty and are replaced wholesale by adulst and child; while adults stays
     * empty, isValidAdult returns false and booking is refused.
     */
    private ArrayList<PassengerDetailsModel> adults = new ArrayList<>();
    private ArrayList<PassengerDetailsModel> childs = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utility.setStatusColor(BookFlightActivity.this);
        setContentView(R.layout.flight_book_contact);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        qpayMerchantDatabase=new QpayMerchantDatabase(this);
        // Opens the database before getAppId reads the value sent as appId in the booking JSON.
        qpayMerchantDatabase.getReadableDatabase();
        app_id=qpayMerchantDatabase.getAppId();
        // term_id becomes the id field of the booking request.
        term_id= GetBalance.getMerchandId();

        toolbar = findViewById(R.id.toolbar);
        chat_text = toolbar.findViewById(R.id.title);
        booked=findViewById(R.id.booked);
        chat_text.setText("Passenger Information");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recycleAdult(FlightsUtils.getAdults());
        recycleChild(FlightsUtils.getChilds());
        try {
            userInfo();
        } catch (Exception e) {
        }
        booked.setOnClickListener(this);

        setGenderContact();

        flightLists= FlightsUtils.getDeparture();
        flightListArrival=FlightsUtils.getArrival();
    }

    /**
     * Returns true only when the list is non-empty and every adult has non-null, non-empty first
     * and second names; the first failing entry returns false at once. Example: two adults where
     * the second lacks a last name gives false.
     */
    private boolean isValidAdult(ArrayList<PassengerDetailsModel> adults) {
        boolean isvalid = false;

        for (int i = 0; i < adults.size(); i++) {
            if (adults.get(i).getName_first() == null || adults.get(i).getName_first().isEmpty()){
                return false;
            } else if (adults.get(i).getName_second() == null || adults.get(i).getName_second().isEmpty()) {
                return false;
            } else {
                isvalid = true;
            }
        }

        return isvalid;
    }

    private boolean isValidChild(ArrayList<PassengerDetailsModel> childs) {

        // Unlike adults, an empty child list counts as valid, so bookings without children pass.
        if (childs.size()==0){
            return true;
        }
        boolean isvalid = false;

        for (int i = 0; i < childs.size(); i++) {
            if (childs.get(i).getName_first() == null || childs.get(i).getName_first().isEmpty()){
                return false;
            } else if (childs.get(i).getName_second() == null || childs.get(i).getName_second().isEmpty()) {
                return false;
            } else {
                isvalid = true;
            }
        }

        return isvalid;
    }

    private void recycleAdult(int adult) {
        TextView txtAdult = findViewById(R.id.adult_info);
        // The heading shows only for two or more adults; with one or zero it is hidden, and the
        // adapter still receives the count.
        if (adult > 1) {
            txtAdult.setText(adult + " Adult's Information");
            txtAdult.setVisibility(View.VISIBLE);
        } else {
            txtAdult.setText(adult + " Adult Information");
            txtAdult.setVisibility(View.GONE);
        }
        RecyclerView recyclerView = findViewById(R.id.adult_recycle);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new AdultAdapter(adult,this));
    }

    private void recycleChild(int child) {
        TextView txtChild = findViewById(R.id.child_info);
        // Same rule as for adults: the child heading is visible only for two or more children, so
        // a single child's form appears without it.
        if (child > 1) {
            txtChild.setText(child + " Child Information");
            txtChild.setVisibility(View.VISIBLE);
        } else {
            txtChild.setText(child + " Child Information");
            txtChild.setVisibility(View.GONE);

        }
        RecyclerView recyclerView = findViewById(R.id.child_recycle);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new ChildAdapter(child,this));
    }


    /**
     * Fills the contact gender spinner from the gender string array; each selection lands in
     * selectedGender through onItemSelected.
     */
    private void setGenderContact() {
        Spinner spinner= findViewById(R.id.user_gender_contact);

// Create an ArrayAdapter using the string array and a default spinner layout
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.gender, android.R.layout.simple_spinner_item);

// Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(this);

    }

    /**
     * Prefills the contact fields: names and phone from the merchant database, email from
     * GeneralPref. DomesticFlightConfirm later reads these TextViews, so whatever text they hold
     * then is what gets sent, not the stored values.
     */
    private void userInfo(){
        user_first_name=findViewById(R.id.user_first_name);
        user_last_name=findViewById(R.id.user_last_name);
        user_email=findViewById(R.id.user_email);
        user_phone=findViewById(R.id.user_phone);

        user_first_name.setText(qpayMerchantDatabase.getFirstName());
        user_last_name.setText(qpayMerchantDatabase.lastName());
        user_phone.setText(qpayMerchantDatabase.getCustomerPhone());
        user_email.setText(GeneralPref.getEmailUser());


    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Stores the chosen item's text; it becomes the first word of contactPerson in the booking
        // JSON.
        selectedGender=parent.getItemAtPosition(position).toString();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the toolbar's up arrow, is handled as a back press.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list are seen at validation and submission.
     */
    public void adulst(ArrayList<PassengerDetailsModel> adults) {
        this.adults = adults;
    }

    public void child(ArrayList<PassengerDetailsModel> childs) {
        this.childs = childs;
    }

    /**
     * Builds one JSON object per adult with Title, FirstName, LastName and Gender. An adult whose
     * fields throw, for example through a null gender, is logged and left out, so the array can be
     * shorter than the list.
     */
    public JSONArray getAdultsDetails(ArrayList<PassengerDetailsModel> adults) {
        JSONArray jsonArray = new JSONArray();

        for (int i = 0; i< adults.size(); i++) {
            try {
                JSONObject jsonObject = new JSONObject();
                // Title is the gender text upper-cased, so "Mrs" gives "MRS".
                jsonObject.put("Title", adults.get(i).getGender().toUpperCase());
                jsonObject.put("FirstName", adults.get(i).getName_first());
                jsonObject.put("LastName", adults.get(i).getName_second());

                // Gender is M only for "mr" in any letter case; every other title, such as "Mrs"
                // or "Ms", maps to F.
                if (adults.get(i).getGender().equalsIgnoreCase("mr")){
                    jsonObject.put("Gender","M");
                } else {
                    jsonObject.put("Gender","F");
                }

                jsonArray.put(jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return jsonArray;
    }

    /**
     * Children get Title exactly as stored, with no upper-casing and no Gender field; an entry
     * that throws is logged and skipped.
     */
    public JSONArray getChildsDetails(ArrayList<PassengerDetailsModel> childs) {
        JSONArray jsonArray = new JSONArray();

        for (int i = 0; i< childs.size(); i++) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("Title", childs.get(i).getGender());
                jsonObject.put("FirstName", childs.get(i).getName_first());
                jsonObject.put("LastName", childs.get(i).getName_second());
                jsonArray.put(jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return jsonArray;
    }






    @Override
    public void onClick(View v) {
        // Adults are checked before children, so a missing adult name is reported even when child
        // data is also missing.
        if (v.getId() == R.id.booked){
            if (isValidAdult(adults)) {
                if (isValidChild(childs)){
                    DomesticFlightConfirm domesticFlightConfirm=new DomesticFlightConfirm();
                    domesticFlightConfirm.execute();
                }else {
                    Utils.customSnackBar(v,"Please Enter child information");
                }
            } else {
                Utils.customSnackBar(v,"Please Enter information");
            }
        }
    }

    /**
     * Appends without any duplicate check; the same passenger added twice appears twice in the
     * list sent on.
     */
    public void setPassenger(PassengerDetailsModel passenger){
        passengers.add(passenger);
    }

    /**
     * Builds the request in doInBackground and navigates in onPostExecute; the JSON is only stored
     * through FlightsUtils.setFlightPay and is not sent anywhere by this task.
     */
    public class DomesticFlightConfirm extends AsyncTask<String,String,String>{


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            try {

                JSONObject obj=new JSONObject();
                obj.put("appId",app_id);
                obj.put("id",term_id);
                obj.put("lat", LatLngPref.getLat());
                obj.put("lng",LatLngPref.getLng());
                // The adult and child counts are written exactly as FlightsUtils returns them,
                // next to the detail arrays built from the adults and childs lists.
                obj.put("adult",FlightsUtils.getAdults());
                obj.put("adultPassanger",getAdultsDetails(adults));
                obj.put("child",FlightsUtils.getChilds());
                obj.put("childPassanger",getChildsDetails(childs));
                obj.put("contactEmail",user_email.getText().toString());
                // contactPerson joins gender, first name and last name with single spaces, so
                // "Mr", "A" and "B" give "Mr A B".
                obj.put("contactPerson",selectedGender+" "+user_first_name.getText().toString()+" "+user_last_name.getText().toString());
                obj.put("contactPhone",user_phone.getText().toString());
                obj.put("flightIdOut",flightLists.getFlightId());
                obj.put("bookingId",flightLists.getBookingId());
                // isCard is sent as the string "false", not as a JSON boolean.
                obj.put("isCard","false");
                // flightIdIn is added only for trip type "2"; other trip types send the outbound
                // id alone.
                if (FlightsUtils.getTripType().equals("2")){
                    obj.put("flightIdIn",flightListArrival.getFlightId());
                }

                Log.d("FlightBooking", "onPostExecute: "+obj);

                // Keeps the finished request in FlightsUtils for a later step to read. If any put
                // above throws, the catch skips this line and the contact fields below, which then
                // stay null or keep the values from an earlier run.
                FlightsUtils.setFlightPay(obj.toString());

                // Contact values are copied into fields here because onPostExecute passes them on
                // to DetailsInfoActivity.
                fname=user_first_name.getText().toString();
                lastname=user_last_name.getText().toString();
                phone=user_phone.getText().toString();
                email=user_email.getText().toString();
                return obj.toString();
            }catch (Exception e){
                e.printStackTrace();
            }


            // Reached only when building the request failed; a null result keeps onPostExecute
            // from opening the details screen.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (s == null) {
                return;
            }

            // Both trip-type branches build identical extras: the passengers list plus fname,
            // lname, phone and email.
            if (FlightsUtils.getTripType().equals("1")){
                Bundle bundle=new Bundle();
                Intent intent=new Intent(BookFlightActivity.this, DetailsInfoActivity.class);
                bundle.putSerializable("passenger",passengers);
                bundle.putString("fname",fname);
                bundle.putString("lname",lastname);
                bundle.putString("phone",phone);
                bundle.putString("email",email);
                intent.putExtras(bundle);
                startActivity(intent);

            }else {
                Bundle bundle=new Bundle();
                Intent intent=new Intent(BookFlightActivity.this, DetailsInfoActivity.class);
                bundle.putSerializable("passenger",passengers);
                bundle.putString("fname",fname);
                bundle.putString("lname",lastname);
                bundle.putString("phone",phone);
                bundle.putString("email",email);
                intent.putExtras(bundle);
                startActivity(intent);
            }

        }
    }
}
