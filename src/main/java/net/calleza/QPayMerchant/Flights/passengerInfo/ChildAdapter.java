/*
 * Shows one passenger-entry row per child, with a gender spinner and first and last name fields,
 * and copies the user's input into a PassengerDetailsModel made when the row is bound. The
 * listeners keep updating that model after binding, so the activity holds objects that fill in as
 * the user types. A row's first bind passes its model to the activity through setPassenger and
 * stores it at the row's index in a list the adapter keeps for its whole life, which is passed on
 * through child; later binds of the row reuse that model.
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

public class ChildAdapter  extends RecyclerView.Adapter<ChildAdapter.ChildHolder> {
    int childCount;
    BookFlightActivity bookingActivity;
    /**
     * Created once with the adapter; each row's model is stored at its index on the first bind and
     * reused on later binds. The activity always gets this same list.
     */
    private  ArrayList<PassengerDetailsModel> arrayList = new ArrayList<>();
    public class ChildHolder  extends RecyclerView.ViewHolder{

        public Spinner gender_child;
        public EditText first_name;
        public EditText last_name;
        public TextWatcher firstNameWatcher;
        public TextWatcher lastNameWatcher;
        /**
         * Non-static inner class so the constructor can use the adapter's activity as the context
         * for the spinner adapter.
         */
        public ChildHolder(View itemView) {
            super(itemView);
            gender_child = (Spinner)itemView.findViewById(R.id.gender_child);
            first_name = (EditText)itemView.findViewById(R.id.first_name);
            last_name = (EditText)itemView.findViewById(R.id.last_name);


            // Gender entries come from the R.array.gender resource, and the chosen entry's text is
            // stored in the model.
            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(bookingActivity,R.array.gender, android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            gender_child.setAdapter(adapter);

        }
    }

    public ChildAdapter(int childCount, BookFlightActivity bookingActivity) {
        this.childCount = childCount;
        this.bookingActivity = bookingActivity;
    }

    @Override
    public int getItemCount() {
        return childCount;
    }

    @Override
    public void onBindViewHolder(final ChildHolder holder, int position) {
        // One model per row, made on the row's first bind and reused when it is bound again, and
        // captured by the listeners below so each row writes only into its own model.
        final PassengerDetailsModel passenger = position < arrayList.size() ? arrayList.get(position) : new PassengerDetailsModel();
         holder.gender_child.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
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



                // Only non-empty text is stored; emptying the field leaves the last non-empty
                // first name in the model.
                if ((field1.length()> 0)  ) {
                    passenger.setName_first(s.toString());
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


                // As with the first name, clearing the field keeps the previous last name in the
                // model.
                if ((field1.length()> 0)  ) {
                    passenger.setName_second(s.toString());
                }

            }

            public void beforeTextChanged(CharSequence s,
                                          int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s,
                                      int start, int before, int count) {
            }

        });
        // Type code 1 marks a child; AdultAdapter uses 2 for adults.
        passenger.setType(1);
        if (position >= arrayList.size()) {
            bookingActivity.setPassenger(passenger);
            arrayList.add(passenger);
        }
        // Passes the whole list, one model per row.
        bookingActivity.child(arrayList);
    }

    @Override
    public ChildAdapter.ChildHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The child_passenger layout must contain gender_child, which the holder looks up.
        View view =  LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.child_passenger,viewGroup,false);
        return new ChildHolder(view);
    }
}
