/*
 * Runs a two-step MeroTv bill payment screen. The check button starts MeroTvCheckpaymentAPI with
 * the typed smart ID, and that task calls setValues with the account record. setValues swaps the
 * lookup view for the details views, fills in the customer fields and turns the Plan array into
 * MeroTvPlan objects. setLayout then lets the user pick either a plan from the spinner or a typed
 * amount. The fields amount, PlanId, packageSelected, Id and OpenPlanId are written by these
 * listeners and read when confirm is pressed. Confirm runs CheckRewardAPI, and its hideDialog
 * callback opens BillPayListSheet with the chosen payment values.
 */
package net.calleza.QPayMerchant.Billpayment.meroTv;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import net.calleza.QPayMerchant.Billpayment.BillPayListSheet;
import net.calleza.QPayMerchant.CASHBACK.CheckRewardAPI;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.DialogInterface;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.util.Decimalformate;
import net.calleza.QPayMerchant.util.GeneralPref;
import net.calleza.QPayMerchant.util.Utility;

import org.json.JSONArray;
import org.json.JSONObject;

public class MeroTvFragment extends Fragment {

  Spinner packageSpinner;
  MeroTvAdapter adapter;
  private EditText meroTvEditext, inputAmount;
  /**
   * Snapshot of the amount and plan ID taken when confirm is pressed; the hideDialog callback
   * reads these later.
   */
  private String amount_pay = "";
  private String plan_id = "", Id;
  /**
   * Plan ID from the lookup reply, sent instead of a spinner plan when the user types a free
   * amount.
   */
  private String OpenPlanId;
  /**
   * Track the spinner's current selection; both are cleared to "" when the typed-amount radio is
   * checked.
   */
  String PlanId, amount;
  TextInputLayout inputLayoutAmount;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.mero_tv_fragment, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // One progress dialog is shared by every lookup started from this view.
    final QPayProgressDialog dialog = new QPayProgressDialog(getContext());
    Button button = view.findViewById(R.id.meroTvCheckPayment);
    meroTvEditext = getView().findViewById(R.id.meroTvEditext);
    final TextInputLayout inputLayoutId = (TextInputLayout) view.findViewById(R.id.inputLayoutId);
    button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Only non-empty text starts a lookup; otherwise the ID field shows an error and no
        // request is made.
        if (meroTvEditext.getText().toString() != null && !meroTvEditext.getText().toString().isEmpty()) {
          new Utility().hideSoftkey(getActivity());
          MeroTvCheckpaymentAPI api = new MeroTvCheckpaymentAPI(new DialogInterface() {
            @Override
            public void hideDialog() {
              dialog.dismiss();
            }

            @Override
            public void showDialog() {
              dialog.show();

            }
          }, getContext(), getMeroId(), MeroTvFragment.this);
          api.execute();
        } else {
          inputLayoutId.setError("Enter Smart Id");
        }
      }
    });

    meroTvEditext.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Clears the "Enter Smart Id" error as soon as the user edits the field.
        inputLayoutId.setError(null);
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
  }

  /**
   * Returns the raw field text with no trimming, so "12 " is sent with its trailing space.
   */
  public String getMeroId() {
    return meroTvEditext.getText().toString();
  }

  /**
   * Called by MeroTvCheckpaymentAPI on the UI thread after a successful lookup. The details views
   * are made visible before parsing, so a missing key stops the filling part-way and prints the
   * exception, leaving those views shown.
   */
  public void setValues(JSONObject jsonObject) {
    LinearLayout lookupView = (LinearLayout) getView().findViewById(R.id.lookupView);
    LinearLayout detailsView = (LinearLayout) getView().findViewById(R.id.detailsView);
    LinearLayout packageDetails = (LinearLayout) getView().findViewById(R.id.packageDetailsList);
    packageDetails.setVisibility(View.VISIBLE);
    detailsView.setVisibility(View.VISIBLE);
    lookupView.setVisibility(View.GONE);
    TextView username = (TextView) getView().findViewById(R.id.username);
    TextView smartCardId = (TextView) getView().findViewById(R.id.smartCardId);
    TextView currentBalance = (TextView) getView().findViewById(R.id.currentBalance);
    TextView noOfTv = (TextView) getView().findViewById(R.id.noOfTv);

    try {
      // The balance string is passed through Decimalformate and prefixed with "NPR ".
      currentBalance.setText("NPR " + new Decimalformate().decimalFormate(jsonObject.getString("CurrentBalance")));
      username.setText(jsonObject.getString("CustomerName"));
      smartCardId.setText(jsonObject.getString("SmartCardId"));
      noOfTv.setText(jsonObject.getString("NoOfTv"));
      JSONArray jsonArray = jsonObject.getJSONArray("Plan");
      // The smart card ID from the reply, not the typed text, is what confirm later sends as
      // cell_number.
      Id = jsonObject.getString("SmartCardId");
      OpenPlanId = jsonObject.getString("OpenPlanId");
      // The customer name is also stored in GeneralPref, outside this fragment.
      GeneralPref.setUsernameWordlink(jsonObject.getString("CustomerName"));
      ArrayList<MeroTvPlan> MeroTvPlanS = new ArrayList<>();
      // Each Plan element becomes one MeroTvPlan with its amount, ID and name kept as strings; a
      // missing field throws and skips the rest.
      for (int i = 0; i < jsonArray.length(); i++) {
        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
        MeroTvPlan plan = new MeroTvPlan();
        plan.setAmount(jsonObject1.getString("Amount"));
        plan.setPlanId(jsonObject1.getString("PlanId"));
        plan.setPlanName(jsonObject1.getString("PlanName"));
        MeroTvPlanS.add(plan);
      }
      setLayout(MeroTvPlanS);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Null until setLayout runs. True means pay the spinner's plan, and false means pay the typed
   * amount with OpenPlanId.
   */
  Boolean packageSelected;

  private void setLayout(final ArrayList<MeroTvPlan> plans) {
    RadioButton seteclPackage = (RadioButton) getView().findViewById(R.id.seteclPackage);
    // Package mode is the default. The radio is checked before its listener is attached at the
    // next step, so this call does not run that listener.
    seteclPackage.setChecked(true);
    packageSelected = true;
    final RadioButton enterAmount = (RadioButton) getView().findViewById(R.id.inputAmountRadio);
    final FrameLayout selectPackage = (FrameLayout) getView().findViewById(R.id.selectPackage);
    inputAmount = (EditText) getView().findViewById(R.id.amountEnter);

    packageSpinner = (Spinner) getView().findViewById(R.id.spineerPackageType);
    adapter = new MeroTvAdapter(getContext(), plans);
    packageSpinner.setAdapter(adapter);
    // Copies the amount and plan ID of each row the spinner reports as selected into the fields
    // read by confirm.
    packageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        amount = plans.get(i).getAmount();
        PlanId = plans.get(i).getPlanId();

      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {

      }
    });
    enterAmount.setChecked(false);
    enterAmount.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The two radios uncheck each other by hand, and each setChecked runs the other radio's
        // listener. Checking the package radio calls enterAmount.setChecked(false), and this
        // listener then sets packageSelected to false. That is why the package listener sets it to
        // true again afterwards.
        packageSelected = false;
        // inputLayoutAmount is only assigned after these listeners are attached. It is set by the
        // time any of them runs, because they fire only on later user input.
        inputLayoutAmount.setError(null);
        if (isChecked) {
          PlanId = "";
          amount = "";
          inputLayoutAmount.setVisibility(View.VISIBLE);
          selectPackage.setVisibility(View.GONE);
          seteclPackage.setChecked(false);
          // Repeated because seteclPackage.setChecked(false) just above runs the package listener,
          // which sets packageSelected to true.
          packageSelected = false;

        }
      }
    });
    seteclPackage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton cb, boolean isChecked) {
        // Every check change of the package radio builds a new adapter over the same plan list and
        // re-attaches the selection listener. This also happens when the radio is being unchecked.
        adapter = new MeroTvAdapter(getContext(), plans);
        packageSpinner.setAdapter(adapter);
        packageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            amount = plans.get(i).getAmount();
            PlanId = plans.get(i).getPlanId();

          }

          @Override
          public void onNothingSelected(AdapterView<?> adapterView) {

          }
        });
        packageSelected = true;
        inputLayoutAmount.setError(null);
        if (isChecked) {
          inputLayoutAmount.setVisibility(View.GONE);
          selectPackage.setVisibility(View.VISIBLE);
          enterAmount.setChecked(false);
          // Restores true after enterAmount.setChecked(false) above has run the amount listener,
          // which set it to false.
          packageSelected = true;
        }
      }
    });
    inputLayoutAmount = getView().findViewById(R.id.inputLayout_amount);
    Button confirm = getView().findViewById(R.id.confirm);
    confirm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Each confirm press makes its own progress dialog for the reward check.
        final QPayProgressDialog dialog = new QPayProgressDialog(getContext());
        // Package mode uses whatever amount and PlanId the spinner last stored. Amount mode
        // requires non-empty text in the amount field and pairs it with OpenPlanId.
        if (packageSelected) {
          amount_pay = amount;
          plan_id = PlanId;
          // BillPayListSheet is opened from hideDialog, so the sheet appears whenever
          // CheckRewardAPI hides its dialog.
          CheckRewardAPI api = new CheckRewardAPI(amount_pay, "208", new DialogInterface() {
            @Override
            public void hideDialog() {
              dialog.dismiss();
              // The sheet receives money = chosen amount, byt_code = "208", cell_number = smart
              // card ID from the lookup, and user_id = plan ID.
              Bundle bundle = new Bundle();
              bundle.putString("money", amount_pay);
              bundle.putString("byt_code", "208");
              bundle.putString("cell_number", Id);
              bundle.putString("user_id", plan_id);
              BillPayListSheet bottomsheetfragment = new BillPayListSheet();
              bottomsheetfragment.setArguments(bundle);
              bottomsheetfragment.show(getActivity().getSupportFragmentManager(), getTag());
            }

            @Override
            public void showDialog() {
              dialog.show();
            }
          });
          api.execute();
        } else {
          // Only the length is checked here. Any non-empty text, such as "abc", is passed on as
          // the amount.
          if (inputAmount.getText().toString().length() > 0) {
            amount_pay = inputAmount.getText().toString();
            plan_id = OpenPlanId;
            CheckRewardAPI api = new CheckRewardAPI(amount_pay, "208", new DialogInterface() {
              @Override
              public void hideDialog() {
                dialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("money", amount_pay);
                bundle.putString("byt_code", "208");
                bundle.putString("cell_number", Id);
                bundle.putString("user_id", plan_id);
                BillPayListSheet bottomsheetfragment = new BillPayListSheet();
                bottomsheetfragment.setArguments(bundle);
                bottomsheetfragment.show(getActivity().getSupportFragmentManager(), getTag());
              }

              @Override
              public void showDialog() {
                dialog.show();
              }
            });
            api.execute();
          } else {
            inputLayoutAmount.setError("Enter Amount");
          }
        }

      }
    });
  }


}
