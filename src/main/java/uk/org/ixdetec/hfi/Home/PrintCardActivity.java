/*
 * Shows the user's training card by opening, in a Chrome Custom Tab, the base training URL's
 * CBTMobileCard page with the current user ID passed as the UDID query value.
 */
package uk.org.ixdetec.hfi.Home;

import android.os.Bundle;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.WebUtils;

public class PrintCardActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print_card);
        setHeaderText("Training Card");
        WebUtils.showChromeCustomTab(this,DownloadBaseData.read_CBT_HF_URL()+"CBTMobileCard.aspx?UDID="+getUS_USER_ID(),true);
    }
}
