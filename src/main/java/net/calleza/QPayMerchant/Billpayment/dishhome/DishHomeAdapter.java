package net.calleza.QPayMerchant.Billpayment.dishhome;

import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Spinner adapter whose last list element is a hint row that is never shown in the list.
 */
public class DishHomeAdapter extends ArrayAdapter<String> {
    public DishHomeAdapter(@NonNull Context context, int resource, List<String> objects) {
        super(context, resource, objects);
    }

    @Override
    public int getCount() {
        // With a list of three amounts plus the hint (four items), getCount reports 3, so the hint
        // stays hidden but remains selectable by index 3.
        int count = super.getCount();
        // Return count -1 in order not to display last item.
        // Below code erase last row of spinner, because this last
        // data represent hint item.
        return count > 0 ? count -1 : count;
    }


    public DishHomeAdapter(@NonNull Context context, int resource, int textViewResourceId, List<String> objects) {
        super(context, resource, textViewResourceId, objects);


    }
}
