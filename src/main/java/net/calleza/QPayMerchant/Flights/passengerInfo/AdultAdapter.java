/*
 * Shows one passenger-entry row per adult, each with a gender spinner and first and last name
 * fields, and copies what the user picks and types into a PassengerDetailsModel created when the
 * row is bound. The row's listeners keep writing into that model after binding, so the activity
 * holds a live object that fills in as the user edits, not a snapshot. A row's first bind hands
 * its model to the activity through setPassenger, and each bind passes it inside a one-element
 * list through adulst; later binds of the row reuse that model.
 */
package net.calleza.QPayMerchant.Flights.passengerInfo;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.calleza.QPayMerchant.Flights.BookFlightActivity;
import net.calleza.QPayMerchant.Flights.details.PassengerDetailsModel;
import net.calleza.QPayMerchant.R;

public class AdultAdapter extends RecyclerView.Adapter<AdultAdapter.AdultHolder> {

    /**
     * Number of rows; it is fixed at construction and nothing here changes it.
     */
    private int noOfAdults;
    private BookFlightActivity bookingActivity;
     /**
      * Replaced with a new list on every bind, so after any bind it holds only the passenger of
      * the row just bound.
      */
     ArrayList<PassengerDetailsModel> passengers;
    /** Each row's model, stored at its index on the row's first bind. */
    private final ArrayList<PassengerDetailsModel> rowModels = new ArrayList<>();

    /**
     * Non-static inner class so the constructor can reach the adapter's activity for the spinner
     * adapter; holders are created only after the adapter's constructor has set it.
     */
    public class AdultHolder extends RecyclerView.ViewHolder {
        public Spinner gender_adult;
        public EditText first_name;
        public EditText last_name;
        public TextWatcher firstNameWatcher;
        public TextWatcher lastNameWatcher;

        public AdultHolder(View itemView) {
            super(itemView);

            gender_adult = (Spinner) itemView.findViewById(R.id.gender_adult);

            first_name = (EditText) itemView.findViewById(R.id.first_name);
            last_name = (EditText) itemView.findViewById(R.id.last_name);


            // Gender choices come from the R.array.gender resource, and the text of the chosen
            // entry is what the model stores.
            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                    bookingActivity, R.array.gender, android.R.layout.simple_spinner_item
            );
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            gender_adult.setAdapter(adapter);

        }
    }

    public AdultAdapter(int noOfAdults, BookFlightActivity flightActivity) {
        this.noOfAdults = noOfAdults;
        this.bookingActivity = flightActivity;
    }

    @Override
    public int getItemCount() {
        return noOfAdults;
    }

    @Override
    public void onBindViewHolder(final AdultHolder holder, int position) {
        // One model per row, made on the row's first bind and reused when it is bound again, and
        // captured by the listeners below, so each row's edits go only to its own model.
        final PassengerDetailsModel passenger = position < rowModels.size() ? rowModels.get(position) : new PassengerDetailsModel();
        passengers = new ArrayList<>();
        holder.gender_adult.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {


                passenger.setGender(adapterView.getItemAtPosition(i).toString());

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        holder.first_name.removeTextChangedListener(holder.firstNameWatcher);
        holder.first_name.addTextChangedListener(holder.firstNameWatcher = new TextWatcher() {

            public void afterTextChanged(Editable s) {

                String field1= s.toString();



                // Non-empty text is stored as the first name on every edit, so the model always
                // has the full current text.
                if ((field1.length()> 0)  ) {
                    passenger.setName_first(s.toString());
                }
                else {
                    passenger.setName("");
                }

            }

            public void beforeTextChanged(CharSequence s,
                                          int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s,
                                      int start, int before, int count) {
            }

        });
        holder.last_name.removeTextChangedListener(holder.lastNameWatcher);
        holder.last_name.addTextChangedListener(holder.lastNameWatcher = new TextWatcher() {

            public void afterTextChanged(Editable s) {
                String field1= s.toString();



                // Clearing the field writes "" so a deleted last name does not stay in the model.
                if ((field1.length()> 0)  ) {
                    passenger.setName_second(s.toString());
                }
                else {
                    passenger.setName_second("");
                }

            }

            public void beforeTextChanged(CharSequence s,
                                          int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s,
                                      int start, int before, int count) {
            }

        });

        // Type code 2 marks an adult; ChildAdapter uses 1 for children.
        passenger.setType(2);
        if (position >= rowModels.size()) {
            bookingActivity.setPassenger(passenger);
            rowModels.add(passenger);
        }

        passengers.add(passenger);

        // The activity receives a list holding only this row's passenger.
        bookingActivity.adulst(passengers);

    }

    @Override
    public AdultAdapter.AdultHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated without attaching to the parent because RecyclerView attaches the row view
        // itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.passenger_info, viewGroup, false);
        AdultHolder adultHolder = new AdultHolder(view);
        return adultHolder;
    }
}
