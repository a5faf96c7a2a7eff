/*
 * Empty subclass of BaseActivity that inherits all of its behavior unchanged.
 */
package uk.org.ixdetec.hfi.Dashboard;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;

public class NavigationDrawerBaseActivity extends BaseActivity {
}
