/*
 * Retrofit service that fetches an AudioResponse with a GET to a full URL given on each call
 * through @Url, rather than a fixed path.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.Interfaces;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

import uk.org.ixdetec.hfi.IntegratedSystem.Models.AudioResponse;

public interface AudioSegmentsApi {
    @GET
    Call<AudioResponse> getAudioData(@Url String audioUrl);
}
