/*
 * Builds a Retrofit client that converts JSON with Gson against BASE_URL.
 */
package app.videocall.ui.main.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    // The app's server; the stub server (README) listens here on this machine.
    public static String BASE_URL = "http://localhost:8080/";

    /**
     * A new client is built on each call from the value BASE_URL has at that moment, so
     * reassigning it changes only later calls; Retrofit requires the URL to end with a slash.
     */
    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
