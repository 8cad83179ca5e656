/*
 * Binds a passenger list to passenger_info_item rows, one row per entry, each showing a name line
 * and a type label. The adapter holds the caller's list by reference, so reordering that list
 * before layout changes the row order. Each holder looks up its two text views once, when its row
 * is inflated.
 */
package net.calleza.QPayMerchant.Flights.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.calleza.QPayMerchant.R;

public class PassegerAdapter extends RecyclerView.Adapter<PassegerAdapter.Passennger> {

    ArrayList<PassengerDetailsModel> passengers;
    public PassegerAdapter(ArrayList<PassengerDetailsModel> detailsModelArrayList) {
        this.passengers = detailsModelArrayList;
    }

    @Override
    public int getItemCount() {
        return passengers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Passennger holder, int position) {
        // Name line is gender, first name and second name joined by spaces; a null part shows as
        // "null".
        holder.iteam_passenger_name.setText(passengers.get(position).getGender()+" "+ passengers.get(position).getName_first()+" "+passengers.get(position).getName_second());
        // Only types 1 and 2 set the label; any other value leaves the text as inflated, or as a
        // recycled row last left it.
        switch (passengers.get(position).getType())
        {
            case 1:
                holder.item_passenger_type.setText("Child");
                break;
            case 2:
                holder.item_passenger_type.setText("Adults");
        }
    }

    @NonNull
    @Override
    public Passennger onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to itself.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.passenger_info_item,parent,false);
        return new Passennger(view);
    }

    public class Passennger extends RecyclerView.ViewHolder {
        public TextView iteam_passenger_name,item_passenger_type;

        public Passennger(@NonNull View itemView) {
            super(itemView);

            iteam_passenger_name=itemView.findViewById(R.id.iteam_passenger_name);
            item_passenger_type=itemView.findViewById(R.id.item_passenger_type);
        }
    }
}
