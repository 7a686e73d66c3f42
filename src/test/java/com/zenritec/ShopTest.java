package com.zenritec;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenritec.controller.api.RestManager;
import com.zenritec.controller.preferences.AppPref;
import com.zenritec.controller.preferences.Preference;
import com.zenritec.controller.utils.ConstantUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import shop.ShopServer;

/**
 * Starts the shop stand-in once per JVM, points the app at it, and gives the tests ways to drive
 * the real screens and to ask the stand-in what it now holds.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTest {
    private static ShopServer shop;
    private static int emails;
    /** Services that answer otherwise than the stand-in, by name, for the running test. */
    protected static final Map<String, Interceptor> answers = new HashMap<>();

    /** Before the app's classes first load: ConstantUtil, the application class, reads a setting. */
    @BeforeClass
    public static void startShop() throws IOException {
        if (shop == null) {
            shop = ShopServer.start(0);
            System.setProperty("shop.base_url", shop.baseUrl());
            System.setProperty("shop.order_place", shop.orderPlaceUrl());
        }
    }

    @Before
    public void resetApp() throws Exception {
        // the host's networks carry the type names that InternetConnectionCheck reads
        ConnectivityManager connectivity = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, "WIFI"));
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, "MOBILE"));
        // Android creates the manifest's content providers when the app starts; Robolectric leaves it to the test
        PackageInfo app = context().getPackageManager().getPackageInfo(context().getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : app.providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
        // the app caches its preferences from the first context; each test has a new one
        ReflectionHelpers.setStaticField(Preference.class, "preferences", null);
        // the app builds its own Retrofit again, unless a test asks for other answers
        answers.clear();
        ReflectionHelpers.setStaticField(RestManager.class, "retrofit", null);
        // as the launcher leaves them for a guest: tests start where the user's job starts
        ConstantUtil.SKIP_LOGIN = true;
        ConstantUtil.catId = "";
        ConstantUtil.productId = "";
        ConstantUtil.productSizeId = "";
        ConstantUtil.address = "";
        ConstantUtil.couponDiscount = "";
    }

    private static NetworkInfo network(int type, String name) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true,
                NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(info, "mTypeName", name);
        return info;
    }

    /** Until the test ends, each call to the service gets this answer instead of the stand-in's. */
    protected static void answer(String service, Interceptor answer) {
        if (answers.isEmpty()) {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
                Interceptor given = answers.get(chain.request().url().pathSegments().get(1).replace(".php", ""));
                return given == null ? chain.proceed(chain.request()) : given.intercept(chain);
            }).build();
            ReflectionHelpers.setStaticField(RestManager.class, "retrofit", new Retrofit.Builder().baseUrl(RestManager.Base_url)
                    .client(client).addConverterFactory(GsonConverterFactory.create()).build());
        }
        answers.put(service, answer);
    }

    /** Until the test ends, the services answer with an HTTP server error, which has no body. */
    protected static void failing(String... services) {
        for (String service : services) {
            answer(service, chain -> reply(chain, 500, ""));
        }
    }

    protected static okhttp3.Response reply(Interceptor.Chain chain, int code, String json) {
        return new okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code)
                .message("HTTP " + code).body(ResponseBody.create(MediaType.get("application/json"), json)).build();
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until no call to the stand-in is running or waiting to be handled. */
    protected static void settle() {
        await(() -> {
            Retrofit retrofit = ReflectionHelpers.getStaticField(RestManager.class, "retrofit");
            return retrofit == null || ((OkHttpClient) retrofit.callFactory()).dispatcher().runningCallsCount() == 0;
        });
        // lets the next frames lay out what the replies changed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    protected static void await(BooleanSupplier done) {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    protected static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(context(), screen));
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        settle();
        return controller.get();
    }

    /** Starts the screen that the given one asked for, as the system would. */
    protected static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            fail("no screen was started");
        }
        try {
            return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static void click(View view) {
        view.performClick();
        settle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    protected static String startedScreen(Activity from) {
        Intent next = shadowOf(from).peekNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The item view at a position of a list, laid out as the screen shows it. */
    protected static View item(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            fail("no item at " + position);
        }
        return holder.itemView;
    }

    /** The text of one view in each item of a list. */
    protected static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) item(list, i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** A view of the bottom sheet or dialog shown last. */
    protected static View sheet(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    protected static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** A form POST to the stand-in, as the app sends them. */
    protected static JsonObject post(String service, String... fields) throws IOException {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(fields[i]).append('=')
                    .append(URLEncoder.encode(fields[i + 1], StandardCharsets.UTF_8));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(shop.baseUrl() + service + ".php/").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return new Gson().fromJson(read(c), JsonObject.class);
    }

    /** Fetches a page of the stand-in as a browser would. */
    protected static String get(String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        return c.getResponseCode() + " " + read(c);
    }

    private static String read(HttpURLConnection c) throws IOException {
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    protected static String uniqueEmail() {
        return "user" + (++emails) + "." + System.identityHashCode(shop) + "@shop.example";
    }

    /** Registers a new account at the stand-in and returns its email; the password is "secret". */
    protected static String newAccount() throws IOException {
        String email = uniqueEmail();
        post("customerRegistration", "first_name", "Ravi", "last_name", "Kumar", "email", email,
                "mobile_no", "9123456780", "password", "secret", "referalcode", "");
        return email;
    }

    /** A new account whose id the app holds, as after a login. */
    protected static String logIn() throws IOException {
        String uid = post("customerLogin", "email", newAccount(), "password", "secret").get("userid").getAsString();
        AppPref.setUid(context(), uid);
        ConstantUtil.SKIP_LOGIN = false;
        return uid;
    }
}
