package uk.org.ixdetec.hfi.HelperClass;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;

/**
 * Retrofit client of the audio-caption files (AudioSegmentsApi). Each call passes the full URL of
 * its file, so the API base URL only completes the builder. Built once, on first use.
 */
public class AudioAPIClient {
    private static Retrofit retrofit;

    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(DownloadBaseData.read_eChecklistApiBaseURL())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
