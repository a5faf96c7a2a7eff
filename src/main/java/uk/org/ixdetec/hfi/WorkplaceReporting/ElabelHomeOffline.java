/*
 * Declares an empty activity that adds nothing to BaseActivity.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;

public class ElabelHomeOffline extends BaseActivity {
}
