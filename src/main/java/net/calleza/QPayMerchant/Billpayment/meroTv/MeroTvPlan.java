/*
 * Holds one plan from the lookup reply as strings. setValues fills it, the adapter reads its name,
 * and the spinner listener reads its amount and ID.
 */
package net.calleza.QPayMerchant.Billpayment.meroTv;

public class MeroTvPlan {
  String planId,planName,amount;

  public String getAmount() {
    return amount;
  }

  public String getPlanId() {
    return planId;
  }

  public String getPlanName() {
    return planName;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public void setPlanId(String planId) {
    this.planId = planId;
  }

  public void setPlanName(String planName) {
    this.planName = planName;
  }
}
