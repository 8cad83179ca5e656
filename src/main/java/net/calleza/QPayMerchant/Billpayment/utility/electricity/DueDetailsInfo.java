/*
 * Plain holder for one due entry's display strings, filled by DueDetailsActivity and read by
 * DueDetailsAdapter.
 */
package net.calleza.QPayMerchant.Billpayment.utility.electricity;

import java.io.Serializable;

/**
 * Being Serializable, an instance can be put in an Intent or Bundle; every field must stay
 * serializable, which holds while they are Strings.
 */
public class DueDetailsInfo implements Serializable
{
    /**
     * All values are kept as display text, with the amounts already carrying the "NPR " prefix
     * when DueDetailsActivity sets them; nothing here parses or validates them.
     */
    String BillAmount,BillDate,DueBillOf,NoOfDays,PayableAmount,Status;

    public String getBillAmount() {
        return BillAmount;
    }

    public String getBillDate() {
        return BillDate;
    }

    public String getDueBillOf() {
        return DueBillOf;
    }

    public String getNoOfDays() {
        return NoOfDays;
    }

    public String getPayableAmount() {
        return PayableAmount;
    }

    public String getStatus() {
        return Status;
    }

    public void setBillAmount(String billAmount) {
        BillAmount = billAmount;
    }

    public void setBillDate(String billDate) {
        BillDate = billDate;
    }

    public void setDueBillOf(String dueBillOf) {
        DueBillOf = dueBillOf;
    }

    public void setNoOfDays(String noOfDays) {
        NoOfDays = noOfDays;
    }

    public void setPayableAmount(String payableAmount) {
        PayableAmount = payableAmount;
    }

    public void setStatus(String status) {
        Status = status;
    }
}
