/*
 * Opens the FAQ from the drawer, picks a category and checks a question and its answer by their
 * text.
 */
package net.calleza.QPayMerchant.faq;

import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;
import net.calleza.QPayMerchant.main.MainActivityNewTest;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class FaqFragmentTest {

    @Test
    public void showsTheCategoriesThenTheContents() {
        AppDriver app = MainActivityNewTest.registered("10001001", "482915");
        app.tap("Open navigation drawer").tap("FAQ");
        app.tap("Registration");
        // find throws an AssertionError carrying the screen dump when the text is absent, so both
        // finds act as assertions.
        app.find("How do I register my terminal?");
        app.find("Enter the terminal id and the security code given with your merchant kit, then set a four digit PIN.");
    }
}
