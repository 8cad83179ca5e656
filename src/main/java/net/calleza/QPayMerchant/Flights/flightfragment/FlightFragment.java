/*
 * Drives a flight search form. On view creation it finds the widgets, switches to one-way mode,
 * builds the departure date dialog and starts a background request for sector and nationality
 * data, using the app and terminal ids read from the local database. When that response has status
 * "00", the nationality and sector arrays are saved through FlightsUtils, read back into the
 * nationality and sector lists, and bound to the destination and nationality spinners. Any other
 * status, or a parse failure, shows a toast instead. A single onClick dispatches every tap by view
 * id to the trip toggles, passenger counters, date dialogs, class picker, city swap, full-screen
 * city search dialogs and search. The chosen cities are kept both as visible text and in the
 * code_from and code_to fields, and the search reads those codes together with the counts and
 * dates shown in the views.
 */
package net.calleza.QPayMerchant.Flights.flightfragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import net.calleza.QPayMerchant.Flights.Adapter;
import net.calleza.QPayMerchant.Flights.DomesticFlightSearchAPI;
import net.calleza.QPayMerchant.Flights.Interface.FlightSearchComplete;
import net.calleza.QPayMerchant.Flights.SectorModel;
import net.calleza.QPayMerchant.Flights.SelectFlightActivity;
import net.calleza.QPayMerchant.Flights.SpineerSectorAdapter;
import net.calleza.QPayMerchant.Flights.Utility.FlightsSector;
import net.calleza.QPayMerchant.Flights.Utility.FlightsUtils;
import net.calleza.QPayMerchant.Flights.Utility.Utils;
import net.calleza.QPayMerchant.Flights.adapter.DistrictAdapter;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.amountpicker.DatePickerPopWin;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.LatLngPref;
import net.calleza.QPayMerchant.util.MerchantApplication;
import net.calleza.QPayMerchant.util.NetworkAPI;
import net.calleza.QPayMerchant.util.Utility;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One instance holds all the form state. Most fields below are filled in onViewCreated or by the
 * background sector request. Methods that read the nationality and sector lists depend on that
 * request having finished.
 */
public class FlightFragment extends Fragment implements View.OnClickListener {

    private Button oneWayButton;
    private Button roundTripButton;

    /**
     * Text colours taken from the two trip buttons in onViewCreated, before either toggle restyles
     * them. oneWayTrip and roundTrip compare against them.
     */
    private ColorStateList oneWayColorList;
    private ColorStateList roundWayColorList;

    private TextView fromTextView;
    private TextView shortFormDistrictName;
    private TextView shortFormDistrictNameTo;
    private TextView toTextView;

    private View fromView;
    private View toView;


    private TextView childrenNumberTextView;
    private TextView childrenDecrementTextView;
    private TextView childrenIncrementTextView;


    private TextView adultNumberTextView;
    private TextView adultDecrementTextView;
    private TextView adultIncrementTextView;

    private TextView departureTextView;
    private TextView arrivalTextView;

    private LinearLayout departureDatePickerButton;
    private LinearLayout arrivalDatePickerButton;

    private RelativeLayout airlineSpinner;


    private LinearLayout nationalityLayout;
    private LinearLayout fromSpinner;
    private LinearLayout toSpinner;
    private LinearLayout classSpinner;

    private Button searchFlightButton;

    private View viewLayout;


    private ImageView flightTripImageView;
    private ImageView departureImage;
    private ImageView arrivalImage;

    /**
     * Tappable rows that open the full-screen city search dialogs. They are looked up through
     * getView() and bound in onViewCreated.
     */
    LinearLayout fromLayout;
    LinearLayout toLayout;

    private LinearLayout arrivalLayout;

    private Calendar calendar;
    private DatePickerDialog arrivalPicker;
    private DatePickerDialog departurePicker;

    private Utils.State state;
    /**
     * Current trip mode, set by oneWayTrip or roundTrip. callsearchFlights uses it to choose which
     * validation and trip type to send. onViewCreated sets it through oneWayTrip, so it is
     * non-null before any search.
     */
    private Utils.FlightTrip flightTrip;

    private QPayProgressDialog qPayProgressDialog;


    /**
     * Cities shown by the destination spinner and by both search dialogs. Each entry's name is the
     * display text and its id is the code sent with the search. getSector appends to this list
     * rather than replacing it.
     */
    private ArrayList<SectorModel> sector = new ArrayList<>();

    /**
     * Raw sector records read back from FlightsUtils. getSector turns each one into a SectorModel
     * in sector.
     */
    private ArrayList<FlightsSector> arrayListSector;

    private String selectFromAddress;
    private String selectToAddress;
    private String nationalityFlight;
    /**
     * Class names rebuilt from the string-array resource each time setClassSpinnerData runs.
     */
    private List<String> classSpinnerList;
    private String trip;


    private TextView setClassSpinnerData;
    /**
     * Last class chosen in the popup; starts empty until the user picks one.
     */
    private String selectedItem = "";


    private QpayMerchantDatabase qpayMerchantDatabase;

    private String app_id, id;
    private String term_id, appId;

    /**
     * Nationality display names in the same order as arrayListNationality. The spinner listener
     * uses a position to read a name here, then looks up its code by name.
     */
    private ArrayList<String> nationality = new ArrayList<>();

    private ArrayList<FlightsSector> arrayListNationality;


    /**
     * Nationality code sent with the search. It stays null until a spinner selection matches an
     * entry in arrayListNationality.
     */
    private String code_nationality;
    /**
     * Origin and destination codes sent with the search. They start with these defaults and are
     * overwritten by the dialog picks, the destination spinner and the swap button.
     */
    private String code_from = "KTM";
    private String code_to = "PKH";
    /**
     * Adapter shared by the two city dialogs. It is replaced each time a dialog opens, so the
     * query listener filters the adapter of the dialog opened most recently.
     */
    private DistrictAdapter districtAdapter;

    private TextView chat_text;

    /**
     * Parts of the chosen departure date, as DatePicker reports them, so the month is zero-based.
     * A yearDate of 0 means no departure has been picked yet.
     */
    private int yearDate;
    private int monthValue;
    private int day;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.flight_new, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fromView = view.findViewById(R.id.fromView);
        toView = view.findViewById(R.id.toView);

        oneWayButton = (Button) view.findViewById(R.id.button_one_way);
        roundTripButton = (Button) view.findViewById(R.id.button_round);

        fromTextView = (TextView) view.findViewById(R.id.fromEditText);
        shortFormDistrictName = (TextView) view.findViewById(R.id.shortFormDistrictName);
        shortFormDistrictNameTo = (TextView) view.findViewById(R.id.shortFormDistrictNameTo);
        toTextView = (TextView) view.findViewById(R.id.toEditText);
        departureTextView = (TextView) view.findViewById(R.id.departure_date);
        arrivalTextView = (TextView) view.findViewById(R.id.arrival_date);

        departureDatePickerButton = (LinearLayout) view.findViewById(R.id.activity_main_departure_date_picker_id);
        arrivalDatePickerButton = (LinearLayout) view.findViewById(R.id.activity_main_arrival_date_picker_id);

        airlineSpinner = (RelativeLayout) view.findViewById(R.id.activity_main_airline_spinner_id);
        classSpinner = (LinearLayout) view.findViewById(R.id.activity_main_class_spinner_id);
        setClassSpinnerData = (TextView) view.findViewById(R.id.activity_main_set_class_spinner_data_id);

        adultDecrementTextView = (TextView) view.findViewById(R.id.activity_main_adults_decrement_btn_id);
        adultNumberTextView = (TextView) view.findViewById(R.id.no_of_adults);
        adultIncrementTextView = (TextView) view.findViewById(R.id.activity_main_adults_increment_btn_id);

        childrenDecrementTextView = (TextView) view.findViewById(R.id.activity_main_children_decrement_btn_id);
        childrenNumberTextView = (TextView) view.findViewById(R.id.no_of_childs);
        childrenIncrementTextView = (TextView) view.findViewById(R.id.activity_main_children_increment_btn_id);


        searchFlightButton = (Button) view.findViewById(R.id.search_flights);

        flightTripImageView = (ImageView) view.findViewById(R.id.activity_main_flight_trip_id);
        arrivalLayout = (LinearLayout) view.findViewById(R.id.activity_main_arrival_layout_id);

        viewLayout = view.findViewById(R.id.activity_main_arrival_layout_view_id);

        departureImage = (ImageView) view.findViewById(R.id.activity_main_departure_icon);
        arrivalImage = (ImageView) view.findViewById(R.id.activity_main_arrival_icon);


        //Initializing Color Lists
        oneWayColorList = oneWayButton.getTextColors();
        roundWayColorList = roundTripButton.getTextColors();

        // The arrival row and its divider start hidden. oneWayTrip, called below, leaves them
        // hidden as well.
        viewLayout.setVisibility(View.GONE);
        arrivalLayout.setVisibility(View.GONE);


        calendar = Calendar.getInstance();
        // The departure dialog is built once, here. onClick shows departurePicker directly, so
        // this must run before any tap on the departure row.
        departureDatePicker();

        // Sets the default mode, so flightTrip and the button styling are set before the user
        // touches the form.
        oneWayTrip();


        // Opened with the application context. app_id and term_id are read from it once and passed
        // to the sector request below.
        qpayMerchantDatabase = new QpayMerchantDatabase(MerchantApplication.getContext());

        app_id = qpayMerchantDatabase.getAppId();
        term_id = qpayMerchantDatabase.getTermId();
        // Runs asynchronously. onPreExecute shows a progress dialog, and the spinners are filled
        // only in onPostExecute, once the response arrives.
        new FlightsSectorSearch(app_id, term_id, LatLngPref.getLat(), LatLngPref.getLng()).execute();

        //MakeSelection Layout and Add on click Listener
        fromLayout = (LinearLayout) getView().findViewById(R.id.fromLayout);
        toLayout = (LinearLayout) getView().findViewById(R.id.toLayout);

        // These two rows are bound here rather than in initializeListener. Both route to the
        // fromLayout and toLayout cases of onClick.
        fromLayout.setOnClickListener(this);
        toLayout.setOnClickListener(this);
        initializeListener();
    }


    /**
     * Initialize  Listener
     */
    private void initializeListener() {
        // Every view registered here sends its taps to this fragment's onClick, which picks the
        // action by the view's id.
        oneWayButton.setOnClickListener(this);
        roundTripButton.setOnClickListener(this);
        adultDecrementTextView.setOnClickListener(this);
        adultIncrementTextView.setOnClickListener(this);
        childrenDecrementTextView.setOnClickListener(this);
        childrenIncrementTextView.setOnClickListener(this);
        departureDatePickerButton.setOnClickListener(this);
        arrivalDatePickerButton.setOnClickListener(this);
        searchFlightButton.setOnClickListener(this);
        airlineSpinner.setOnClickListener(this);
        // This registration only handles the first tap. setClassSpinnerData then replaces it with
        // its own listener, so later taps bypass onClick.
        classSpinner.setOnClickListener(this);
        fromTextView.setOnClickListener(this);
        toTextView.setOnClickListener(this);
        flightTripImageView.setOnClickListener(this);
    }


    /**
     * Switches the form to one-way mode. It styles the one-way button as pressed and the
     * round-trip button as unpressed, shows the single plane icon, hides the arrival row and
     * records "1" in trip.
     */
    public void oneWayTrip() {
        if (roundWayColorList.getDefaultColor() != R.color.colorPrimary) {
            flightTrip = Utils.FlightTrip.ONE_WAY_TRIP;
            oneWayButton.setBackgroundResource(R.drawable.pressed_button_border_bg);
            oneWayButton.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            flightTripImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_action_plane));

            viewLayout.setVisibility(View.VISIBLE);
            arrivalLayout.setVisibility(View.VISIBLE);

            roundTripButton.setBackgroundResource(R.drawable.unpressed_button_border_bg);
            roundTripButton.setTextColor(ContextCompat.getColor(getContext(), R.color.color_thirtary_text));

            // The arrival row ends hidden, so an arrival date can only be picked in round-trip
            // mode.
            viewLayout.setVisibility(View.GONE);
            arrivalLayout.setVisibility(View.GONE);


            trip = "1";
        }
    }

    /**
     * Switches the form to round-trip mode. It styles the buttons the other way, shows the shuffle
     * icon and reveals the arrival row. It does not change trip.
     */
    public void roundTrip() {
        if (oneWayColorList.getDefaultColor() != R.color.colorPrimary) {
            flightTrip = Utils.FlightTrip.ROUND_WAY_TRIP;
            roundTripButton.setBackgroundResource(R.drawable.pressed_button_border_bg);
            roundTripButton.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            flightTripImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_shuffle_destinations));

            // The arrival row must be visible here because callsearchFlights requires a non-empty
            // arrival date in this mode.
            viewLayout.setVisibility(View.VISIBLE);
            arrivalLayout.setVisibility(View.VISIBLE);


            oneWayButton.setBackgroundResource(R.drawable.unpressed_button_border_bg);
            oneWayButton.setTextColor(ContextCompat.getColor(getContext(), R.color.color_thirtary_text));
        }
    }

    /**
     * Create Date Picker Dialog for departure Date
     */
    public void departureDatePicker() {
        // The local calendar holds the creation time. The dialog opens on that day and setMinDate
        // blocks earlier days. The dialog is built only once, so this minimum stays fixed at the
        // day the view was created.
        Calendar calendar = Calendar.getInstance();
        departurePicker = new DatePickerDialog(getContext(), R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, so one is added for display. A month value of
                // 2 shows as 3, and no part is zero-padded, so the text takes the form
                // year-month-day with single digits kept single.
                departureTextView.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                // The raw values, with the month still zero-based, are kept so that
                // arrivalDatePicker can start from the departure day.
                day = dayOfMonth;
                yearDate = year;
                monthValue = month;
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        DatePicker datePicker = departurePicker.getDatePicker();
        datePicker.setMinDate(calendar.getTime().getTime());

    }

    /**
     * Create Date Picker Dialog for Arrival Date
     */

    public void arrivalDatePicker() {
        Log.d("alex", "arrivalDatePicker: " + yearDate + " " + day + " " + monthValue);
        // This builds a fresh calendar on every call. It holds today when no departure has been
        // chosen (yearDate 0), and otherwise the departure date. That day becomes both the initial
        // selection and the minimum, so the arrival cannot be set before the departure.
        Calendar calendar = Calendar.getInstance();
        if (yearDate != 0) {
            calendar.set(Calendar.YEAR, yearDate);
            calendar.set(Calendar.DATE, day);
            calendar.set(Calendar.MONTH, monthValue);
        }
        arrivalPicker = new DatePickerDialog(getContext(), R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The arrival date is only written to the text view. callsearchFlights reads it
                // back from there; no field stores it.
                arrivalTextView.setText(year + "-" + (month + 1) + "-" + dayOfMonth);

            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        DatePicker datePicker = arrivalPicker.getDatePicker();
        // The minimum keeps the current time of day on the chosen date. Only whole days before it
        // are blocked.
        datePicker.setMinDate(calendar.getTime().getTime());
    }

    /**
     * Decrement Adult value by 1 click
     */
    public void adultDecrement() {
        //Fetching value from user input Field
        String value = adultNumberTextView.getText().toString();

        // Starts at 0, so text that does not parse as a number is treated as zero.
        int no = 0;
        try {
            no = Integer.parseInt(value);
        } catch (NumberFormatException nfe) {
            //Nothing to do
        }
        // Values above 1 drop by one. Anything else, including 1, 0, negative numbers or
        // unparsable text, becomes 0. For example, 3 becomes 2 and 1 becomes 0. Zero adults later
        // fails the search validation.
        if (no > 1) {
            no--;
        } else {
            no = 0;
        }
        adultNumberTextView.setText("" + no);
    }

    /**
     * Increment Adult value
     */
    public void adultIncrement() {
        //Fetching value from user input Field
        String value = adultNumberTextView.getText().toString();

        // Unparsable text counts as 1, so after the increment below it shows 2.
        int no = 1;
        try {
            no = Integer.parseInt(value);
        } catch (NumberFormatException nfe) {
            //Nothing to do
        }
        no++;

        // Caps the count at 5. At 5 the incremented 6 is refused with a snackbar and the text
        // stays at 5, while 4 becomes 5 and is shown.
        if (no > 5) {
            Utils.customSnackBar(viewLayout, "Can not take more than 5 Seats");
        } else {
            adultNumberTextView.setText("" + no);
        }

    }


    /**
     * Increment Children value
     */

    public void childrenIncrement() {
        String value = childrenNumberTextView.getText().toString();

        // Unparsable text counts as 1, so after the increment it shows 2, as with adults.
        int no = 1;
        try {
            no = Integer.parseInt(value);
        } catch (NumberFormatException nfe) {
            //Nothing to do
        }
        no++;
        // Same cap of 5 as adults, checked separately, so adults and children can each reach 5.
        if (no > 5) {
            Utils.customSnackBar(viewLayout, "Can not take more than 5 Seats");
        } else {
            childrenNumberTextView.setText("" + no);
        }
    }

    /**
     * Decrement Children value
     */

    public void childrenDecrement() {

        String value = childrenNumberTextView.getText().toString();

        // Unparsable text counts as 0.
        int no = 0;
        try {
            no = Integer.parseInt(value);
        } catch (NumberFormatException nfe) {
            //Nothing to do
        }
        // Same rule as adults: 3 becomes 2, while 1, 0 and any invalid value become 0. Zero
        // children passes validation.
        if (no > 1) {
            no--;
        } else {
            no = 0;
        }
        childrenNumberTextView.setText("" + no);
    }


    /**
     * set Data in spinner
     */
    public void setClassSpinnerData() {
        // Reloads the class names from resources on every call, so the list always matches the
        // current string-array.
        String[] classSpinnerValue = getResources().getStringArray(R.array.class_spinner_data);
        classSpinnerList = new ArrayList<>(Arrays.asList(classSpinnerValue));
        // Replaces the fragment as the row's click listener. onClick calls performClick right
        // after this, so the first tap opens the popup too, and later taps come straight here.
        classSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty class array sends a back press to the host activity instead of opening
                // the popup.
                if (classSpinnerList.size() > 0) {
                    // The popup receives the class strings as its values. On confirm it reports
                    // the chosen position and text back to the callback.
                    new DatePickerPopWin.Builder(getContext(), new DatePickerPopWin.OnDatePickedListener() {
                        @Override
                        public void onDatePickCompleted(int position, String value) {
                            // The picker's "value" argument carries the chosen class text.
                            selectedItem = value;
                            setClassSpinnerData.setText(selectedItem);
                        }
                    }).textConfirm("DONE").textCancel("CANCEL")
                            .btnTextSize(16)
                            .viewTextSize(20)
                            .setValues(classSpinnerList)
                            .build().showPopWin(getActivity());
                } else {
                    getActivity().onBackPressed();
                }
            }
        });
    }


    /**
     * Set Nationality spinner data
     */
    public void setNationality() {
        // Looks the spinner up in the fragment's view, so it needs a live view. onPostExecute
        // calls this only after getNationality has filled nationality.
        Spinner spinner = (Spinner) getView().findViewById(R.id.nationalityFlight);
        // The adapter gets a copy of the list. The listener reads the original nationality list,
        // whose order is the same, so a position means the same entry in both.
        ArrayList<String> listData = new ArrayList<>(nationality);
        Adapter spinnerArrayAdapter = new Adapter(getContext(), listData);
        spinner.setAdapter(spinnerArrayAdapter);
        // Preselects the second entry, at position 1.
        spinner.setSelection(1);

        // Keeps nationalityFlight, which callsearchFlights requires to be non-empty, and
        // code_nationality, which is sent with the search, in step with the spinner.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String select = nationality.get(position);
                nationalityFlight = select;
                // A linear scan by display name. The first match wins, so duplicate names map to
                // the earliest code. If nothing matches, code_nationality keeps its previous
                // value.
                for (int i = 0; i < arrayListNationality.size(); i++) {
                    if (arrayListNationality.get(i).getNationality().equals(select)) {
                        code_nationality = arrayListNationality.get(i).getNtlyCode();
                        break;
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    /**
     * Set To Spinner Data
     */
    public void setToSpinnerData() {

        // Backed by the same sector list as the city dialogs, so a position indexes sector
        // directly.
        Spinner spinner = (Spinner) getView().findViewById(R.id.toFlight);
        SpineerSectorAdapter spinerSectorAdapter = new SpineerSectorAdapter(getContext(), sector);
        spinner.setAdapter(spinerSectorAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A selection here sets selectToAddress and code_to only. It does not change the
                // destination text view or its short code.
                selectToAddress = sector.get(position).getName();
                code_to = sector.get(position).getId();


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    public void setFromSpinnerData() {
    }



    /**
     * Make All Request for getting Flight data
     */
    public void callsearchFlights() {

        //Checking for one  way Trip


        if (flightTrip.equals(Utils.FlightTrip.ONE_WAY_TRIP)) {


            //Checking for Empty Field
            if (departureTextView.getText().toString() != null && (!departureTextView.getText().toString().equals("Select Date")) && (!departureTextView.getText().toString().isEmpty()) &&
                    fromTextView.getText().toString().length() >= 1 &&
                    toTextView.getText().toString().length() >= 1 &&
                    nationalityFlight != null &&
                    nationalityFlight.length() >= 1 &&
                    (!adultNumberTextView.getText().toString().equals("0")) &&
                    (!adultNumberTextView.getText().toString().isEmpty()) &&
                    adultNumberTextView.getText().toString().length() >= 1) {
                // Reached only when a departure date is set and is not the placeholder, both city
                // texts are non-empty, a nationality is chosen and the adult count is non-zero.
                // Children may be 0, and the arrival date is not checked in this mode.
                qPayProgressDialog = new QPayProgressDialog(getContext());
                qPayProgressDialog.show();
                // Arguments in order: adult and child counts, departure text, trip type "1",
                // nationality code, origin code, destination code, the completion callback and the
                // arrival text. In one-way mode the arrival text is whatever the hidden row
                // currently shows.
                new DomesticFlightSearchAPI(adultNumberTextView.getText().toString(), childrenNumberTextView.getText().toString(),
                        departureTextView.getText().toString(), "1", code_nationality, code_from, code_to,
                        new FlightSearchComplete() {
                            @Override
                            public void onSearchComplete() {
                                // Both callbacks close the progress dialog held in the shared
                                // field. A later search or sector request replaces that field with
                                // a new dialog.
                                qPayProgressDialog.dismiss();
                                // Starts the results screen with an intent that carries no extras.
                                Intent intent = new Intent(getContext(), SelectFlightActivity.class);
                                startActivity(intent);
                            }

                            @Override
                            public void onSearchFail() {
                                qPayProgressDialog.dismiss();
                                new Utility().showSnackbar(arrivalTextView, "Fail to get response");
                            }
                        }, arrivalTextView.getText().toString()
                ).execute();

            } else {
                //show SnackBar
                Utils.customSnackBar(viewLayout, "All fields are required");
            }
        }


        //Checking for Rount Trip
        if (flightTrip.equals(Utils.FlightTrip.ROUND_WAY_TRIP)) {

            // Like the one way check, this rejects the "Select Date" placeholder for the departure
            // date.
            if (departureTextView.getText().toString() != null && (!departureTextView.getText().toString().equals("Select Date")) && (!departureTextView.getText().toString().isEmpty()) &&
                    arrivalTextView.getText().toString() != null && (!arrivalTextView.getText().toString().isEmpty()) &&
                    fromTextView.getText().toString().length() >= 1 &&
                    toTextView.getText().toString().length() >= 1 &&
                    nationalityFlight != null &&
                    nationalityFlight.length() >= 1 &&
                    (!adultNumberTextView.getText().toString().equals("0")) &&
                    (!adultNumberTextView.getText().toString().isEmpty()) &&
                    adultNumberTextView.getText().toString().length() >= 1) {

                // Round trip uses the same checks as one-way, plus a non-empty arrival date. The
                // two if blocks are separate, but flightTrip holds one value, so at most one of
                // them runs.
                qPayProgressDialog = new QPayProgressDialog(getContext());
                qPayProgressDialog.show();
                // Identical to the one-way call except for trip type "2". The arrival text is
                // passed as the final argument.
                new DomesticFlightSearchAPI(adultNumberTextView.getText().toString(), childrenNumberTextView.getText().toString(),
                        departureTextView.getText().toString(), "2", code_nationality, code_from, code_to,
                        new FlightSearchComplete() {
                            @Override
                            public void onSearchComplete() {
                                qPayProgressDialog.dismiss();
                                Intent intent = new Intent(getContext(), SelectFlightActivity.class);
                                startActivity(intent);
                            }

                            @Override
                            public void onSearchFail() {
                                qPayProgressDialog.dismiss();
                                new Utility().showSnackbar(arrivalTextView, "Fail to get response");
                            }
                        }, arrivalTextView.getText().toString()
                ).execute();


            } else {
                // Shown when any required field is missing, without starting a request.
                Utils.customSnackBar(viewLayout, "All fields are required");
            }

        }

    }

    @Override
    public void onClick(View view) {

        // Each registered view is matched by its id. Ids with no case fall through to default and
        // do nothing.
        switch (view.getId()) {

            case R.id.button_one_way:
                oneWayTrip();
                break;

            case R.id.button_round:
                roundTrip();
                break;

            case R.id.activity_main_adults_decrement_btn_id:
                adultDecrement();
                break;
            case R.id.activity_main_adults_increment_btn_id:
                adultIncrement();
                break;

            case R.id.activity_main_departure_date_picker_id:


                // Reuses the dialog built once in onViewCreated, so its minimum stays the day the
                // view was created.
                departurePicker.show();
                break;

            case R.id.activity_main_class_spinner_id:
                // Installs the popup listener and fires it at once, so the same tap opens the
                // class picker.
                setClassSpinnerData();
                classSpinner.performClick();
                break;

            case R.id.activity_main_children_decrement_btn_id:
                childrenDecrement();
                break;
            case R.id.activity_main_children_increment_btn_id:
                childrenIncrement();
                break;

            case R.id.search_flights:

                new Utility().hideSoftkey(getActivity());


                callsearchFlights();
                break;

            case R.id.activity_main_arrival_date_picker_id:

                // Rebuilt before every show, so the initial day and the minimum follow the most
                // recently picked departure.
                arrivalDatePicker();
                arrivalPicker.show();
                break;

            case R.id.activity_main_flight_trip_id:

                // Names and short codes are read before either side is overwritten. Otherwise the
                // second assignment would copy the already swapped value back.
                String getToCityName = toTextView.getText().toString();
                String getFromCityName = fromTextView.getText().toString();

                String getToCityCode = shortFormDistrictNameTo.getText().toString();
                String getFromCityCode = shortFormDistrictName.getText().toString();

                // Swaps the two codes through a temporary, so the defaults KTM and PKH become PKH
                // and KTM after one tap and return after a second.
                String swapCode = code_from;
                code_from = code_to;
                code_to = swapCode;

                // The origin fields run the left_right animation, then take the destination's name
                // and code. The destination fields below mirror this with right_left.
                Animation startAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.left_right);
                startAnimation.reset();
                fromTextView.clearAnimation();
                shortFormDistrictName.clearAnimation();
                fromView.clearAnimation();

                fromTextView.startAnimation(startAnimation);
                shortFormDistrictName.startAnimation(startAnimation);
                fromView.startAnimation(startAnimation);

                shortFormDistrictName.setText(getToCityCode);
                fromTextView.setText(getToCityName);

                Animation startAnimationRight = AnimationUtils.loadAnimation(getActivity(), R.anim.right_left);
                startAnimationRight.reset();

                toTextView.clearAnimation();
                shortFormDistrictNameTo.clearAnimation();
                toView.clearAnimation();

                toTextView.startAnimation(startAnimationRight);
                shortFormDistrictNameTo.startAnimation(startAnimationRight);
                toView.startAnimation(startAnimationRight);

                shortFormDistrictNameTo.setText(getFromCityCode);
                toTextView.setText(getFromCityName);

                // Spins the trip icon from 180 degrees back to 0 around its centre over 700 ms. It
                // is purely visual and changes no state.
                RotateAnimation anim = new RotateAnimation(180.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);

                anim.setDuration(700);
                anim.setInterpolator(new LinearInterpolator());
                flightTripImageView.clearAnimation();
                flightTripImageView.startAnimation(anim);
                break;

            case R.id.fromLayout:

                new Utility().hideSoftkey(getActivity());


                // Origin picker: a dialog that holds a searchable list of every sector.
                final Dialog dialog = new Dialog(getActivity(), -1);
                dialog.setContentView(R.layout.dialog_full_screen);

                RecyclerView districtRecyclerView = (RecyclerView) dialog.findViewById(R.id.districtRecyclerView);
                SearchView searchView = (SearchView) dialog.findViewById(R.id.searchView);

                searchView.setIconifiedByDefault(true);
                searchView.setFocusable(true);
                searchView.setIconified(false);
                // The SearchView's inner text field and buttons are found by AppCompat's internal
                // ids, then recoloured and given new icons.
                EditText searchEditText = (EditText) dialog.findViewById(androidx.appcompat.R.id.search_src_text);

                searchEditText.setTextColor(getResources().getColor(R.color.white));
                searchEditText.setHintTextColor(getResources().getColor(android.R.color.white));

                ImageView closeButton = (ImageView) dialog.findViewById(androidx.appcompat.R.id.search_close_btn);
                closeButton.setImageResource(R.drawable.ic_action_cancel);

                ImageView searchButton = (ImageView) dialog.findViewById(androidx.appcompat.R.id.search_button);
                searchButton.setImageResource(R.drawable.ic_search_black_24dp);


                // Reads SearchView's private hint icon by reflection and gives it zero bounds, so
                // it draws nothing. Any failure, such as the field being absent or null, is caught
                // and printed, and the icon is left as it was.
                try {
                    Field searchField = SearchView.class.getDeclaredField("mSearchHintIcon");
                    searchField.setAccessible(true);
                    Drawable searchIcon = (Drawable) searchField.get(searchView);
                    searchIcon.setBounds(0, 0, 0, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // Tapping a city fills the origin name and short code, sets code_from and closes
                // the dialog. Assigning the shared field makes the query listener below filter
                // this adapter.
                districtAdapter = new DistrictAdapter(sector, getActivity(), new DistrictAdapter.onDistrictClickListener() {
                    @Override
                    public void onDistrictItemClickListener(SectorModel district) {
                        fromTextView.setText(district.getName());
                        shortFormDistrictName.setText(district.getId());
                        code_from = district.getId();
                        dialog.dismiss();

                    }
                });

                districtRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                districtRecyclerView.setItemAnimator(new DefaultItemAnimator());
                districtRecyclerView.setAdapter(districtAdapter);


                // The dialog is shown before the back arrow and query listener are wired. Both are
                // attached to views already in its content.
                dialog.show();

                ImageView backImageView = (ImageView) dialog.findViewById(R.id.backArrowImageView);
                backImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                // Submit returns false, leaving the SearchView's default handling. Each text
                // change filters the current districtAdapter, and returning true marks the change
                // as handled.
                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        districtAdapter.getFilter().filter(newText);
                        return true;
                    }
                });
                break;

            case R.id.toLayout:

                new Utility().hideSoftkey(getActivity());

                // Destination picker: mirrors the origin case, but a pick writes toTextView,
                // shortFormDistrictNameTo and code_to.
                final Dialog dialogTo = new Dialog(getActivity(), -1);
                dialogTo.setContentView(R.layout.dialog_full_screen);

                RecyclerView districtRecyclerViewTo = (RecyclerView) dialogTo.findViewById(R.id.districtRecyclerView);
                SearchView searchViewTo = (SearchView) dialogTo.findViewById(R.id.searchView);

                searchViewTo.setIconifiedByDefault(true);
                searchViewTo.setFocusable(true);
                searchViewTo.setIconified(false);
                // These lookups go through the SearchView rather than the dialog. They reach the
                // same inner views, because the views sit inside the SearchView.
                EditText searchEditTextTo = (EditText) searchViewTo.findViewById(androidx.appcompat.R.id.search_src_text);

                searchEditTextTo.setTextColor(getResources().getColor(R.color.white));
                searchEditTextTo.setHintTextColor(getResources().getColor(android.R.color.white));

                ImageView closeButtonTo = (ImageView) searchViewTo.findViewById(androidx.appcompat.R.id.search_close_btn);
                closeButtonTo.setImageResource(R.drawable.ic_action_cancel);

                ImageView searchButtonTo = (ImageView) searchViewTo.findViewById(androidx.appcompat.R.id.search_button);
                searchButtonTo.setImageResource(R.drawable.ic_search_black_24dp);


                // Same reflective hiding of the hint icon as in the origin dialog, with failures
                // caught and printed.
                try {
                    Field searchField = SearchView.class.getDeclaredField("mSearchHintIcon");
                    searchField.setAccessible(true);
                    Drawable searchIcon = (Drawable) searchField.get(searchViewTo);
                    searchIcon.setBounds(0, 0, 0, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // Replaces the shared adapter with one for this dialog, so filtering from the
                // origin dialog no longer targets the adapter that dialog showed.
                districtAdapter = new DistrictAdapter(sector, getActivity(), new DistrictAdapter.onDistrictClickListener() {
                    @Override
                    public void onDistrictItemClickListener(SectorModel district) {
                        toTextView.setText(district.getName());
                        shortFormDistrictNameTo.setText(district.getId());
                        code_to = district.getId();
                        dialogTo.dismiss();
                    }
                });


                districtRecyclerViewTo.setLayoutManager(new LinearLayoutManager(getActivity()));
                districtRecyclerViewTo.setItemAnimator(new DefaultItemAnimator());
                districtRecyclerViewTo.setAdapter(districtAdapter);


                dialogTo.show();

                ImageView backImageViewTo = (ImageView) dialogTo.findViewById(R.id.backArrowImageView);
                backImageViewTo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogTo.dismiss();
                    }
                });

                searchViewTo.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        // Filters through the field, which at this point holds the destination
                        // adapter created above.
                        districtAdapter.getFilter().filter(newText);
                        return true;
                    }
                });

                break;

            default:
                break;
        }
    }


    /**
     * Reads the saved nationality records back from FlightsUtils and appends each display name in
     * stored order. Index i of nationality then names entry i of arrayListNationality.
     */
    public void getNationality() {


        arrayListNationality = FlightsUtils.getNationality();

        //adding retrieved Nationalities to the list for display in spinner
        for (int i = 0; i < arrayListNationality.size(); i++) {

            nationality.add(arrayListNationality.get(i).getNationality());

        }
    }


    /**
     * Converts each saved sector record into a SectorModel. The sector name becomes the display
     * name, and the sector code becomes the id that feeds code_from and code_to.
     */
    public void getSector() {

        arrayListSector = FlightsUtils.getSector();
        //adding retrieved Sectors to the List of sector for display in spinner
        for (int i = 0; i < arrayListSector.size(); i++) {

            //Setting Values in the Model
            SectorModel sectorModel = new SectorModel();
            sectorModel.setName(arrayListSector.get(i).getSector());
            sectorModel.setId(arrayListSector.get(i).getSecCode());

            //Adding values in the DataModel
            sector.add(sectorModel);
        }
    }


    /**
     * A non-static inner task, so it can set the fragment's progress dialog and call getView and
     * the spinner setters. It takes its inputs from the constructor and ignores the execute
     * parameters.
     */
    public class FlightsSectorSearch extends AsyncTask<String, String, String> {

        String appId;
        String termId;
        String lat;
        String lng;

        public FlightsSectorSearch(String appId, String termId, String lat, String lng) {
            this.appId = appId;
            this.termId = termId;
            this.lat = lat;
            this.lng = lng;

        }

        /**
         * Runs on the main thread before the request. It stores the dialog in the shared field
         * that onPostExecute dismisses.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            qPayProgressDialog = new QPayProgressDialog(getActivity());
            qPayProgressDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {

            try {

                // The request body sends the terminal id under the key "id", next to appId and the
                // two location strings.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("appId", appId);
                jsonObject.put("id", termId);
                jsonObject.put("lat", lat);
                jsonObject.put("lng", lng);
                Log.d("alex", "doInBackground: sector request");


                //Network Request to retrieve data from server
                NetworkAPI networkAPI = new NetworkAPI();
                // Returns the raw response text. Any exception while building or sending the
                // request makes this method return null.
                return networkAPI.sendHTTPData(net.calleza.QPayMerchant.util.Utils.NATIONALITY_SECTOR, jsonObject);

            } catch (Exception jsonexcep) {
                jsonexcep.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            //Parsing json and storing data
            JSONObject getSectorFromServer;
            // Dismissed before the view check, so the progress dialog closes even when the
            // fragment's view is already gone.
            qPayProgressDialog.dismiss();
            // Without a view, the spinner setters' getView().findViewById calls cannot run, so
            // parsing is skipped.
            if (getView() == null) {
                return;
            }

            try {

                Log.d("alex", "doInBackground: " + s);
                // A null or non-JSON response throws here. The catch below turns it into the same
                // toast as a bad status.
                getSectorFromServer = new JSONObject(s);

                //Checking for Network Response
                String status = getSectorFromServer.getString("status");

                // "00" is the only status treated as success.
                if (status.equals("00")) {

                    JSONArray dataInfo = getSectorFromServer.getJSONArray("data");
                    // Only the first element of data is read. An empty array throws and ends in
                    // the catch.
                    JSONObject firstData = dataInfo.getJSONObject(0);

                    //JSON array for nationality
                    JSONArray nationalityJson = firstData.getJSONArray("Nationality");

                    //JSONArray for Sector
                    JSONArray sectorJson = firstData.getJSONArray("Sector");

                    //Convert json array to String
                    String nationalityData = nationalityJson.toString();
                    String sectorData = sectorJson.toString();


                    //Saving Json for Nationality
                    FlightsUtils.setNationality(nationalityData);

                    //Saving Json for Sector
                    FlightsUtils.setSector(sectorData);

                    getNationality();

                    getSector();

                    // Binding happens after both lists are filled, so the spinners start with the
                    // full data.
                    setFromSpinnerData();
                    setToSpinnerData();
                    setNationality();

                } else {

                    // A response that is not "00" leaves the lists and spinners untouched.
                    Toast.makeText(getContext(), "Network Issue!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception je) {
                je.printStackTrace();
                Toast.makeText(getContext(), "Network Issue!", Toast.LENGTH_LONG).show();
            }
        }
    }
}
