/*
 * Resolves display header strings from the app's string resources by calling getString on the
 * result of Ut.getResourse(App.getContext()). The four constants are read once, when the class is
 * first initialised, so App.getContext() must already be usable by then and later resource changes
 * will not reach them. The getter methods repeat the lookup on every call, and only the programme
 * introduction is available through a getter alone.
 */
package uk.org.ixdetec.hfi.Utils;

import uk.org.ixdetec.hfi.R;

public abstract class HeaderText {
    /**
     * Each constant holds the same text that its matching getter returns at the moment this class
     * loads.
     */
    public final static String SELECT_PROGRAMME = Ut.getResourse(App.getContext()).getString(R.string.select_programm_header);
    public final static String BEACON_TRIPS = Ut.getResourse(App.getContext()).getString(R.string.beacon_trips);
    public final static String WORKPLACE_REPORTING = Ut.getResourse(App.getContext()).getString(R.string.e_check_list);
    public final static String DRIVING_BEHAVIOUR = Ut.getResourse(App.getContext()).getString(R.string.driver_behaviour);

    public static String getProgrammeIntroduction() {
        return Ut.getResourse(App.getContext()).getString(R.string.programm_introduction);
    }

    public static String getSelectProgramme() {
        return Ut.getResourse(App.getContext()).getString(R.string.select_programm_header);
    }

    public static String getBeaconTrips() {
        return Ut.getResourse(App.getContext()).getString(R.string.beacon_trips);
    }

    public static String getWorkplaceReporting() {
        return Ut.getResourse(App.getContext()).getString(R.string.e_check_list);
    }

    public static String getDrivingBehaviour() {
        return Ut.getResourse(App.getContext()).getString(R.string.driver_behaviour);
    }
}
