/*
 * Binds notification records to list rows, tints a side bar by title, and lets each row delete
 * itself. The adapter keeps the caller's list object itself, so rows removed here also leave the
 * caller's list. New items the caller appends appear once it calls notifyDataSetChanged. A delete
 * removes the row locally, starts a background server delete for that record's id, then redraws
 * the whole list.
 */
package net.calleza.QPayMerchant.notification;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.util.Utils;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationHolder> {
    ArrayList<NotificationMode> notificationList;
    public NotificationAdapter(ArrayList<NotificationMode> notificationMode, NotificationViewer notificationViewer){

    this.notificationList = notificationMode;
    }
    @Override
    public int getItemCount() {
        return notificationList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final NotificationHolder holder, final int position) {
        // Title must be non-null, since equals is called on it below.
        final NotificationMode notification = notificationList.get(position);

        holder.titleView.setText(notification.getTitle());
        holder.messageView.setText(notification.getMessage());
        // The raw date text goes through Utils.dateConverterHistory before it is shown.
        holder.dateView.setText(Utils.dateConverterHistory(notification.getDate()));
        // Only these two exact titles set a bar color; other titles get the layout's original
        // background back.
        if (notification.getTitle().equals("Money Sent.")){
            holder.colorView.setBackground(new ColorDrawable(Color.parseColor("#f2635f")));
        }else if (notification.getTitle().equals("Money Recieved.")){
            holder.colorView.setBackground(new ColorDrawable(Color.parseColor("#60ba62")));
        }else {
            holder.colorView.setBackground(holder.defaultBackground);
        }

        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by the position captured when this row was bound; notifyDataSetChanged
                // then rebinds every row, so each listener captures its new position.
                notificationList.remove(position);
                // The server result is never read, so the row stays gone locally even if the
                // request fails.
                new NotificationViewer.DeletNotificationItem(notification.getId(),false).execute();
                notifyDataSetChanged();
            }

        });
    }

    @NonNull
    @Override
    public NotificationAdapter.NotificationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself; the parent still
        // supplies layout params.
        View mView = layoutInflater.inflate(R.layout.list_iteam_notification,parent,false);
        NotificationHolder viewHolder = new NotificationHolder(mView);
        return viewHolder;
    }
    /**
     * Looks up each row's views by id once per inflated row, so binding only sets values on them.
     */
    public class NotificationHolder extends RecyclerView.ViewHolder {

        View colorView;
        Drawable defaultBackground;
        TextView titleView;
        TextView messageView;
        TextView dateView;
        TextView deleteView;

        public NotificationHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            messageView = itemView.findViewById(R.id.notification);
            dateView = itemView.findViewById(R.id.notification_date);
            colorView = itemView.findViewById(R.id.set_view_color);
            // Saved before any bind replaces the background, so a recycled row that was tinted
            // earlier can get the layout's own background back.
            defaultBackground = colorView.getBackground();
            deleteView = itemView.findViewById(R.id.trash);

        }
    }
}
