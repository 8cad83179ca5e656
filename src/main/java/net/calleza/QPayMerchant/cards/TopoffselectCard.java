/*
 * Lists the stored card profiles whose act_flag is 'V' and opens the top-up screen for the tapped
 * card. The cursor made in onCreate feeds a CardListTopoff adapter in onViewCreated. The cursor
 * and database stay open until onDestroy closes them. A tap passes the row id as the "id" argument
 * that TopUpFragment uses to look the card up.
 */
package net.calleza.QPayMerchant.cards;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;

public class TopoffselectCard extends Fragment implements AdapterView.OnItemClickListener {
    private QpayMerchantDatabase qpayDatabases;
    private Cursor cursor;
    private ListView listViewDialog;
    private int checkrow;
    private String last_4;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        qpayDatabases = new QpayMerchantDatabase(getActivity());
        qpayDatabases.getReadableDatabase();
        qpayDatabases.getWritableDatabase();
        SQLiteDatabase db = qpayDatabases.getWritableDatabase();
        // Only profiles with act_flag 'V' are listed. The cursor stays open for the adapter until
        // the fragment is destroyed.
        cursor = db.rawQuery(" select * from profile where act_flag  = 'V'  ",null);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.alrt_check_dialog, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listViewDialog = (ListView) view.findViewById(R.id.listView1);

        // The adapter reads rows straight from the open cursor and also receives this fragment.
        CardListTopoff cardListTopoff = new CardListTopoff(getContext(), cursor, this);
        listViewDialog.setAdapter(cardListTopoff);
        listViewDialog.setItemsCanFocus(true);
        listViewDialog.setOnItemClickListener(this);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TopUpFragment topUp = new TopUpFragment();
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        // The id comes from the adapter's getItemId for the tapped row; it is turned into a string
        // because TopUpFragment reads the argument with getString.
        bundle.putString("id", String.valueOf(id));
        topUp.setArguments(bundle);
        // Replaces this list in the shared container without adding the transaction to the back
        // stack.
        fragmentTransaction.replace(R.id.bill_payment_container, topUp);
        fragmentTransaction.commit();
        getActivity().setTitle("Top-Up");

    }
    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        // The cursor is closed before the database it reads from.
        cursor.close();
        qpayDatabases.close();
        super.onDestroy();
    }
}
