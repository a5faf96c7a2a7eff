// Stand-in for com.pushbots.push.PBNotificationIntent (PushBots SDK, not served): the notifications
// waiting in a grouped notification, cleared when one is opened.
package com.pushbots.push;

import java.util.ArrayList;

public class PBNotificationIntent {
    public static ArrayList<String> notificationsArray;
}
