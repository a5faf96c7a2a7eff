/*
 * Gives the base send module a queue and a sending flag that are both static. Every
 * SendCreateTraining instance, including the new one made for each pending report, therefore
 * shares them, apart from SendEvaluateTraining's.
 */
package uk.org.ixdetec.hfi.CreateTraining;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Class To Send CreateTraining to Server.
 **/

public class SendCreateTraining extends SendReportCreateTrainingModule {

    public final static Queue reportDataQueue = new LinkedList();
    public static boolean isSending = false;

    @Override
    public Queue getReportDataQueue() {
        return reportDataQueue;
    }

    @Override
    public boolean isSendingReport() {
        return isSending;
    }

    @Override
    public void setSendingReport(boolean send) {
        isSending = send;
    }
}
