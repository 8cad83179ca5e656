package net.calleza.QPayMerchant.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Drives the app as a phone would: starts the activities the app starts, finishes those it
 * finishes, lets background work and the main looper run, and taps, types and reads views.
 * The host's part only: it holds no app logic and gives no answers of its own.
 */
public class AppDriver {

    private final Application app = RuntimeEnvironment.getApplication();
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Deque<Intent> started = new ArrayDeque<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private int startId;
    /** The snackbars' messages shown since the start (each is gone again when its time is up), newest last. */
    public final List<String> snackbars = new ArrayList<>();
    private final Set<View> snackbarsSeen = Collections.newSetFromMap(new IdentityHashMap<>());

    /** Intents that left the app (dial, browser, mail...), newest last. */
    public final List<Intent> external = new ArrayList<>();

    /** The services started in this run of the app or an earlier one. */
    private static final List<Service> earlierServices = new ArrayList<>();

    /** Intents that came from outside the app (start, host): nobody below waits for their result. */
    private final Set<Intent> fromOutside = Collections.newSetFromMap(new IdentityHashMap<>());

    /** The surfaces on screen, in this run of the app or an earlier one (the next wait takes the earlier run's away). */
    private static final List<ShadowSurfaceView.FakeSurfaceHolder> surfaces = new ArrayList<>();

    /** Starts the activity that the manifest names as the launcher. */
    public static AppDriver launch() {
        // The earlier run's process is gone too, and with it the socket.io connections its services held.
        for (Service service : earlierServices) {
            closeSockets(service);
        }
        earlierServices.clear();
        forgetFileProviderRoots();
        AppDriver driver = new AppDriver();
        driver.startProviders();
        // As on a phone, the app's sounds can be played (each lasts a second).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // As on a phone, the network state is a sticky broadcast that a new receiver gets at once.
        driver.app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Intent intent = driver.app.getPackageManager().getLaunchIntentForPackage(driver.app.getPackageName());
        driver.open(intent);
        return driver;
    }

    /**
     * The first row of a table of the running backend's state where the key has the value, to read
     * or change with get and put (the state is put back before each test). The backend's classes live
     * outside the sandbox, beside another org.json: reached by reflection.
     */
    public static Object serverRow(String table, String key, String value) throws ReflectiveOperationException {
        Field areas = BackendServer.class.getDeclaredField("AREAS");
        areas.setAccessible(true);
        Object area = ((Object[]) areas.get(null))[0];
        Field field = area.getClass().getDeclaredField("store");
        field.setAccessible(true);
        Object store = field.get(area);
        return store.getClass().getMethod("find", String.class, String.class, String.class).invoke(store, table, key, value);
    }

    /**
     * FileProvider keeps the folders of its paths in a static map for the life of the process; a new
     * process reads them again, here from this run's own storage folder.
     */
    private static void forgetFileProviderRoots() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Creates the content providers the manifest declares, as Android does when the app starts. */
    @SuppressWarnings("unchecked")
    private void startProviders() {
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(),
                    PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA);
            for (ProviderInfo provider : info.providers) {
                Robolectric.buildContentProvider((Class<? extends ContentProvider>) Class.forName(provider.name))
                        .create(provider);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts an activity with an intent from outside the app, and lets it run until it waits on nothing. */
    public AppDriver start(Intent intent) {
        fromOutside.add(intent);
        open(intent);
        return waitIdle();
    }

    /** Shows a fragment that no screen of the app hosts in a bare activity, as start does for an activity. */
    public AppDriver host(Fragment fragment) {
        Intent bare = new Intent(app, AppCompatActivity.class);
        fromOutside.add(bare);
        open(bare);
        ((AppCompatActivity) current()).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        return waitIdle();
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            external.add(intent);
            return;
        }
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(component.getClassName());
            if (!stack.isEmpty()) {
                stack.peek().pause().stop();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            stack.push(controller);
            started.push(intent);
            controller.setup().windowFocusChanged(true);
        } catch (ClassNotFoundException e) {
            external.add(intent);
        }
        settle();
    }

    private static void closeSockets(Service service) {
        for (Field field : service.getClass().getDeclaredFields()) {
            if (io.socket.client.Socket.class.isAssignableFrom(field.getType())) {
                try {
                    field.setAccessible(true);
                    io.socket.client.Socket socket = (io.socket.client.Socket) field.get(service);
                    if (socket != null) {
                        socket.close();
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /** Creates a service the app started, once, and hands it each start command, as Android does. */
    @SuppressWarnings("unchecked")
    private void startService(Intent intent) {
        try {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> controller = services.get(name);
            if (controller == null) {
                controller = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
                services.put(name, controller);
                earlierServices.add(controller.get());
            }
            controller.withIntent(intent).startCommand(0, ++startId);
        } catch (ClassNotFoundException e) {
            external.add(intent);
        }
    }

    /**
     * The app's clock that a person's step takes: what it sets off within that runs (the app's own
     * short delays: a splash, a 2-3 s postDelayed, a 5 s poll), a ticking timer loses that much.
     */
    public static final long STEP_MILLIS = 5_000;
    /** Where the step last begun ends on the app's clock; 0 while none was begun. */
    private long stepEnd;

    /** Begins a person's step (a line of the start command): the waits up to the next one take the app's clock STEP_MILLIS ahead of now in all. */
    public AppDriver step() {
        stepEnd = SystemClock.uptimeMillis() + STEP_MILLIS;
        return this;
    }

    /**
     * Lets background work and the main looper run until the app waits on nothing, or only on what is
     * due after the step's end (STEP_MILLIS ahead, where no step was begun), and takes the clock there.
     * The clock goes on while background work runs, and the step's end with it.
     */
    public AppDriver waitIdle() {
        long realEnd = System.currentTimeMillis() + 30_000;
        long clockEnd = stepEnd > 0 ? stepEnd : SystemClock.uptimeMillis() + STEP_MILLIS;
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        while (System.currentTimeMillis() < realEnd) {
            main.idle();
            settle();
            showSurfaces();
            noteSnackbars();
            if (backgroundBusy()) {
                // As on a phone, the clock and the frames go on while background work runs.
                main.idleFor(java.time.Duration.ofMillis(10));
                clockEnd += 10;
                sleep(10);
                continue;
            }
            sleep(20);
            if (backgroundBusy()) {
                continue;
            }
            main.idle();
            if (settle() || backgroundBusy()) {
                // What the last messages started (a screen, a request) is waited on too.
                continue;
            }
            long next = main.getNextScheduledTaskTime().toMillis();
            if (next == 0 || next > clockEnd) {
                // The step takes its time, whether or not anything falls due in it.
                main.idleFor(java.time.Duration.ofMillis(Math.max(0, clockEnd - SystemClock.uptimeMillis())));
                break;
            }
            main.runToNextTask();
        }
        stepEnd = stepEnd > 0 ? clockEnd : 0;
        settle();
        return this;
    }

    private static boolean backgroundBusy() {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        return pool.getActiveCount() > 0 || !pool.getQueue().isEmpty() || serialTaskPending() || appCodeRunning();
    }

    /**
     * Whether the app's own code runs on another thread (a request on a thread of its own, say), or
     * an AsyncTask worker runs that has taken a task but not yet started it.
     */
    private static boolean appCodeRunning() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (thread.getKey() == Thread.currentThread() || thread.getKey().getState() != Thread.State.RUNNABLE) {
                continue;
            }
            if (thread.getKey().getName().startsWith("AsyncTask #")) {
                return true;
            }
            for (StackTraceElement frame : thread.getValue()) {
                if (frame.getClassName().startsWith("net.calleza.QPayMerchant.")
                        && !frame.getClassName().startsWith("net.calleza.QPayMerchant.host.")) {
                    return true;
                }
            }
        }
        return false;
    }

    /** An AsyncTask handed to the serial executor, whose worker thread may not have started yet. */
    private static boolean serialTaskPending() {
        try {
            Field active = AsyncTask.SERIAL_EXECUTOR.getClass().getDeclaredField("mActive");
            active.setAccessible(true);
            return active.get(AsyncTask.SERIAL_EXECUTOR) != null;
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    /** Waits in real time (SystemClock.sleep only moves the app's clock). */
    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Follows the activities the app started and finished since the last look; says whether there were any. */
    private boolean settle() {
        boolean any = false;
        boolean changed = true;
        while (changed) {
            changed = false;
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                open(next);
                changed = any = true;
                continue;
            }
            Intent service = shadowOf(app).getNextStartedService();
            if (service != null) {
                startService(service);
                changed = any = true;
                continue;
            }
            while (!stack.isEmpty() && (stack.peek().get().isFinishing() || stack.peek().get().isDestroyed())) {
                ActivityController<? extends Activity> done = stack.pop();
                Intent request = started.pop();
                ShadowActivity shadow = shadowOf(done.get());
                if (!done.get().isDestroyed()) {
                    done.pause().stop().destroy();
                }
                // finishAffinity ends the activities below in the task too (all of this app's).
                while (ShadowTaskActivity.FINISHED_AFFINITY.contains(done.get()) && !stack.isEmpty()) {
                    started.pop();
                    ActivityController<? extends Activity> below = stack.pop();
                    if (!below.get().isDestroyed()) {
                        below.destroy();
                    }
                }
                if (!stack.isEmpty()) {
                    Activity back = stack.peek().get();
                    if (!fromOutside.remove(request)) {
                        shadowOf(back).receiveResult(request, shadow.getResultCode(), shadow.getResultIntent());
                    }
                    if (!back.isFinishing()) {
                        stack.peek().restart().resume().windowFocusChanged(true);
                    }
                }
                changed = any = true;
            }
        }
        return any;
    }

    /**
     * The windows on screen, the top one first: the current activity's and those added after it
     * (dialogs, popups and sheets above the activity).
     */
    public List<View> windows() {
        List<View> roots = new ArrayList<>();
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            View decor = current() == null ? null : current().getWindow().getDecorView();
            boolean afterDecor = decor == null;
            for (Object view : (List<?>) views.get(instance)) {
                View root = (View) view;
                // The activity's own window lies under the dialogs and popups it shows, even those
                // it showed before its window came (in onCreate); another activity's are not on top.
                Activity owner = root == decor ? null : owner(root);
                if (root == decor) {
                    afterDecor = true;
                } else if (root.isShown() && (owner == current() || (owner == null && afterDecor))) {
                    roots.add(0, root);
                }
            }
            if (decor != null && decor.isShown()) {
                roots.add(decor);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return roots;
    }

    /** The activity that showed this window (a dialog's or a popup's), or null. */
    private static Activity owner(View root) throws ReflectiveOperationException {
        Context context = root.getContext();
        for (Class<?> type = root.getClass(); type != View.class; type = type.getSuperclass()) {
            if (type.getName().equals("com.android.internal.policy.DecorView")) {
                Field window = type.getDeclaredField("mWindow");
                window.setAccessible(true);
                context = ((android.view.Window) window.get(root)).getContext();
            }
        }
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /**
     * The shown view with this id name, or else this text or content description, in the top window that
     * has one; of several, the first on screen (not on a page scrolled away) that no view drawn above
     * it covers, as a finger reaches it (not one under an open drawer or a later fragment). "id@n" names
     * the n-th shown view with the id, counted from 0, where rows repeat an id.
     */
    public View find(String idOrText) {
        Matcher nth = Pattern.compile("(\\w+)@(\\d+)").matcher(idOrText);
        String name = nth.matches() ? nth.group(1) : idOrText;
        int n = nth.matches() ? Integer.parseInt(nth.group(2)) : 0;
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        for (View root : windows()) {
            List<View> found = new ArrayList<>();
            if (id != 0) {
                collect(root, view -> view.getId() == id, found);
            }
            if (nth.matches()) {
                if (found.size() > n) {
                    return found.get(n);
                }
                found.clear();
            }
            if (found.isEmpty()) {
                collect(root, view -> (view instanceof TextView && idOrText.contentEquals(((TextView) view).getText()))
                        || idOrText.contentEquals(String.valueOf(view.getContentDescription())), found);
            }
            if (!found.isEmpty()) {
                return onTop(root, found);
            }
        }
        throw new AssertionError("no view " + idOrText + " on screen:\n" + screen());
    }

    /** Of these views, the first on screen that nothing drawn above it covers; else the first on screen. */
    private static View onTop(View root, List<View> views) {
        View onScreen = null;
        for (View view : views) {
            Rect rect = new Rect();
            if (view.getGlobalVisibleRect(rect)) {
                onScreen = onScreen == null ? view : onScreen;
                View top = topAt(root, rect.centerX(), rect.centerY());
                if (top == null || top == view || isAncestor(top, view) || isAncestor(view, top)) {
                    return view;
                }
            }
        }
        return onScreen != null ? onScreen : views.get(0);
    }

    /** The view drawn last at this point of the window that takes a finger or hides what lies under it. */
    private static View topAt(View view, int x, int y) {
        Rect rect = new Rect();
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(rect) || !rect.contains(x, y)) {
            return null;
        }
        Drawable background = view.getBackground();
        View top = view.isClickable() || view.isLongClickable() || view instanceof AdapterView || view instanceof RecyclerView
                || (background != null && background.getAlpha() > 0) ? view : null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = topAt(((ViewGroup) view).getChildAt(i), x, y);
                top = child == null ? top : child;
            }
        }
        return top;
    }

    private static boolean isAncestor(View ancestor, View view) {
        for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
            if (parent == ancestor) {
                return true;
            }
        }
        return false;
    }

    /** The shown views under this one (itself included) that are wanted, in layout order. */
    private static void collect(View view, Predicate<View> wanted, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (wanted.test(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), wanted, found);
            }
        }
    }

    public AppDriver tap(String idOrText) {
        View view = find(idOrText);
        // As a finger does, a tap on a view that takes no clicks lands on the clickable view around
        // it, or on the list row that holds it. Each tap clicks once.
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View && !(target.getParent() instanceof AdapterView)
                && ((View) target.getParent()).getId() != android.R.id.content) {
            target = (View) target.getParent();
        }
        if (!target.isClickable() && tapRow(view)) {
            return waitIdle();
        }
        if (!target.performClick()) {
            target.callOnClick();
        }
        return waitIdle();
    }

    /** A view inside a row of a list or grid with no click of its own: taps that row, as a finger would. */
    private static boolean tapRow(View view) {
        View row = view;
        while (row.getParent() instanceof View) {
            if (row.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) row.getParent();
                int position = list.getPositionForView(row);
                return list.performItemClick(row, position, list.getItemIdAtPosition(position));
            }
            row = (View) row.getParent();
        }
        return false;
    }

    public AppDriver type(String id, String text) {
        TextView field = (TextView) find(id);
        field.requestFocus();
        // Robolectric's activity reports as focused only the view it is told of.
        shadowOf(current()).setCurrentFocus(field);
        // As a keyboard does: the new text replaces the old through the field's input connection,
        // which also clears an error the field showed.
        InputConnection keyboard = field.onCreateInputConnection(new EditorInfo());
        if (keyboard == null) {
            field.setText(text);
        } else {
            keyboard.setSelection(0, field.getText().length());
            keyboard.commitText(text, 1);
        }
        return waitIdle();
    }

    /** Taps row n of the list with this id. */
    public AppDriver item(String id, int n) {
        View list = find(id);
        if (list instanceof AdapterView) {
            AdapterView<?> adapterView = (AdapterView<?>) list;
            adapterView.performItemClick(adapterView.getChildAt(n - adapterView.getFirstVisiblePosition()), n,
                    adapterView.getItemIdAtPosition(n));
        } else if (list instanceof RecyclerView) {
            RecyclerView recycler = (RecyclerView) list;
            recycler.scrollToPosition(n);
            shadowOf(Looper.getMainLooper()).idle();
            if (recycler.findViewHolderForAdapterPosition(n) == null) {
                // The list got no room on this small screen: give it the window's size, as
                // scrolling it into view on a phone would.
                View root = recycler.getRootView();
                recycler.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
                recycler.layout(recycler.getLeft(), recycler.getTop(), recycler.getLeft() + root.getWidth(),
                        recycler.getTop() + root.getHeight());
                recycler.scrollToPosition(n);
                recycler.layout(recycler.getLeft(), recycler.getTop(), recycler.getLeft() + root.getWidth(),
                        recycler.getTop() + root.getHeight());
            }
            clickable(recycler.findViewHolderForAdapterPosition(n).itemView).performClick();
        } else {
            throw new AssertionError(id + " is not a list");
        }
        return waitIdle();
    }

    /** Waits (as waitIdle, a few times over) until a view with this id or text is on screen, e.g. a reply that is polled for. */
    public AppDriver waitFor(String idOrText) {
        for (int i = 0; i < 5; i++) {
            try {
                find(idOrText);
                return this;
            } catch (AssertionError notYet) {
                waitIdle();
            }
        }
        find(idOrText);
        return this;
    }

    /**
     * Does what a browser does with a page that posts its form on load, for the page last given to
     * the WebView with this id: posts the form's fields to its action and returns the answer page.
     */
    public String postWebForm(String webViewId) throws IOException {
        return postForm(shadowOf((WebView) find(webViewId)).getLastLoadDataWithBaseURL().data);
    }

    /** The pages whose form browse() posted. */
    private final Set<Object> postedPages = Collections.newSetFromMap(new IdentityHashMap<>());

    /**
     * Does what a browser does with each shown web view whose page posts its form on load: posts it
     * once and shows the page that comes back.
     */
    public AppDriver browse() throws IOException {
        for (View view : shown(view -> view instanceof WebView)) {
            ShadowWebView.LoadDataWithBaseURL page = shadowOf((WebView) view).getLastLoadDataWithBaseURL();
            if (page != null && page.data.contains("onload='form.submit()'") && postedPages.add(page)) {
                String action = formAction(page.data);
                ((WebView) view).loadDataWithBaseURL(action, postForm(page.data), "text/html", "UTF-8", null);
            }
        }
        return waitIdle();
    }

    private static String formAction(String html) {
        Matcher form = Pattern.compile("<form[^>]*action='([^']*)'").matcher(html);
        if (!form.find()) {
            throw new AssertionError("no form in " + html);
        }
        return unescape(form.group(1));
    }

    private static String postForm(String html) throws IOException {
        String action = formAction(html);
        StringBuilder body = new StringBuilder();
        Matcher input = Pattern.compile("<input[^>]*name='([^']*)' value='([^']*)'").matcher(html);
        while (input.find()) {
            body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(unescape(input.group(1)), "UTF-8"))
                    .append('=').append(URLEncoder.encode(unescape(input.group(2)), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(action).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String unescape(String html) {
        return html.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&#39;", "'")
                .replace("&amp;", "&");
    }

    /** Where a tap on the row lands: the row, or else its first part that takes clicks. */
    private static View clickable(View view) {
        if (view.hasOnClickListeners() || !(view instanceof ViewGroup)) {
            return view;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = clickable(group.getChildAt(i));
            if (child.hasOnClickListeners()) {
                return child;
            }
        }
        return view;
    }

    /** Presses the view with this id or text with a finger: down and up at its centre (for views that listen to touches). */
    public AppDriver press(String idOrText) {
        View view = find(idOrText);
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        return waitIdle();
    }

    /** Picks entry n of the spinner with this id, as choosing it from its drop-down does. */
    public AppDriver pick(String id, int n) {
        ((android.widget.Spinner) find(id)).setSelection(n);
        return waitIdle();
    }

    /** Scrolls the list with this id to its end with a finger, as far as it goes (a list that loads more grows). */
    public AppDriver scrollToEnd(String id) {
        View list = find(id);
        for (int i = 0; i < 50 && list.canScrollVertically(1); i++) {
            if (list instanceof AbsListView) {
                ((AbsListView) list).scrollListBy(list.getHeight());
            } else {
                list.scrollBy(0, list.getHeight());
            }
            waitIdle();
        }
        return this;
    }

    /** Long-presses row n of the list with this id. */
    public AppDriver longItem(String id, int n) {
        AdapterView<?> list = (AdapterView<?>) find(id);
        View row = list.getChildAt(n - list.getFirstVisiblePosition());
        list.getOnItemLongClickListener().onItemLongClick(list, row, n, list.getItemIdAtPosition(n));
        return waitIdle();
    }

    /** Touches row n of the list with this id with a finger: down and up at the row's centre. */
    public AppDriver touch(String id, int n) {
        RecyclerView recycler = (RecyclerView) find(id);
        recycler.scrollToPosition(n);
        shadowOf(Looper.getMainLooper()).idle();
        View row = recycler.findViewHolderForAdapterPosition(n).itemView;
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        recycler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        recycler.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        return waitIdle();
    }

    /** Answers "allow" to the app's permission requests for these permissions, as the person would. */
    public AppDriver allow(String... permissions) {
        shadowOf(app).grantPermissions(permissions);
        return this;
    }

    /** Opens the drawer (as a swipe does), then group g of the expandable list with this id in it, and taps its child c. */
    public AppDriver child(String id, int group, int child) {
        List<View> drawers = new ArrayList<>();
        collect(windows().get(0), view -> view instanceof DrawerLayout, drawers);
        for (View drawer : drawers) {
            ((DrawerLayout) drawer).openDrawer(GravityCompat.START, false);
        }
        waitIdle();
        ExpandableListView list = (ExpandableListView) find(id);
        list.expandGroup(group);
        shadowOf(Looper.getMainLooper()).idle();
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        list.performItemClick(list.getChildAt(flat - list.getFirstVisiblePosition()), flat, list.getItemIdAtPosition(flat));
        return waitIdle();
    }

    /** The text of the QR the image view with this id or text shows, as a phone's camera reads it; null for another picture. */
    public String qrText(String idOrText) {
        return qrText((ImageView) find(idOrText));
    }

    static String qrText(ImageView view) {
        if (!(view.getDrawable() instanceof BitmapDrawable)) {
            return null;
        }
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[shown.getWidth() * shown.getHeight()];
        shown.getPixels(pixels, 0, shown.getWidth(), 0, 0, shown.getWidth(), shown.getHeight());
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(shown.getWidth(), shown.getHeight(), pixels)))).getText();
        } catch (ReaderException notAQr) {
            return null;
        }
    }

    /** The shown views of the windows on screen that are wanted. */
    List<View> shown(Predicate<View> wanted) {
        List<View> views = new ArrayList<>();
        for (View root : windows()) {
            collect(root, wanted, views);
        }
        return views;
    }

    private void noteSnackbars() {
        for (View view : shown(view -> view instanceof SnackbarContentLayout)) {
            if (snackbarsSeen.add(view)) {
                snackbars.add(((SnackbarContentLayout) view).getMessageView().getText().toString());
            }
        }
    }

    /**
     * As on a phone, each surface view that is shown gets its surface, once; one no longer shown (its
     * activity stopped, or a run of the app gone) loses it, and gets it again when it shows again.
     */
    private void showSurfaces() {
        List<ShadowSurfaceView.FakeSurfaceHolder> shown = new ArrayList<>();
        for (View view : shown(view -> view instanceof SurfaceView)) {
            shown.add(shadowOf((SurfaceView) view).getFakeSurfaceHolder());
        }
        for (ShadowSurfaceView.FakeSurfaceHolder holder : new ArrayList<>(surfaces)) {
            if (!shown.contains(holder)) {
                surfaces.remove(holder);
                for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
                    callback.surfaceDestroyed(holder);
                }
            }
        }
        for (ShadowSurfaceView.FakeSurfaceHolder holder : shown) {
            if (!surfaces.contains(holder)) {
                surfaces.add(holder);
                for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
                    callback.surfaceCreated(holder);
                }
            }
        }
    }

    /** Taps the navigation button (menu or up arrow) of the first toolbar on screen. */
    public AppDriver navigate() {
        for (View root : windows()) {
            View button = navigationButton(root);
            if (button != null) {
                button.performClick();
                return waitIdle();
            }
        }
        throw new AssertionError("no toolbar navigation button on screen:\n" + screen());
    }

    private static View navigationButton(View view) {
        if (view instanceof androidx.appcompat.widget.Toolbar) {
            ViewGroup toolbar = (ViewGroup) view;
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                    return toolbar.getChildAt(i);
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = navigationButton(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Answers "Allow" to the permission dialog the app raised last. */
    public AppDriver grant() {
        return answer(PackageManager.PERMISSION_GRANTED);
    }

    /** Answers "Deny" to the permission dialog the app raised last. */
    public AppDriver deny() {
        return answer(PackageManager.PERMISSION_DENIED);
    }

    private AppDriver answer(int result) {
        Activity activity = current();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(app).grantPermissions(request.requestedPermissions);
        }
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, result);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return waitIdle();
    }

    /** Drags a finger slowly (no fling) from the middle of the view by dy pixels. */
    public AppDriver drag(String id, float dy) {
        View view = find(id);
        long start = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 1000, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 11_000, MotionEvent.ACTION_UP, x, y + dy, 0));
        return waitIdle();
    }

    public AppDriver back() {
        current().onBackPressed();
        return waitIdle();
    }

    /** Presses and releases a hardware key (e.g. KeyEvent.KEYCODE_BACK): it reaches the focused view first, as on a phone. */
    public AppDriver key(int keyCode) {
        current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        return waitIdle();
    }

    public AppDriver menu(String itemId) {
        int id = app.getResources().getIdentifier(itemId, "id", app.getPackageName());
        shadowOf(current()).clickMenuItem(id);
        return waitIdle();
    }

    /** What is on screen: each window, top first, with each visible view's id and text. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        Activity activity = current();
        out.append("[").append(activity == null ? "no activity" : activity.getClass().getSimpleName()).append("]\n");
        for (View root : windows()) {
            out.append("-- window ").append(root.getClass().getSimpleName()).append('\n');
            dump(root, "  ", out);
        }
        return out.toString();
    }

    private void dump(View view, String indent, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = String.valueOf(view.getId());
            }
        }
        CharSequence text = view instanceof TextView ? ((TextView) view).getText()
                : view instanceof WebView ? pageText((WebView) view) : view.getContentDescription();
        if (!id.isEmpty() || (text != null && text.length() > 0)) {
            out.append(indent).append(id.isEmpty() ? view.getClass().getSimpleName() : id);
            if (text != null && text.length() > 0) {
                out.append(": ").append(text);
            }
            if (view instanceof TextView && ((TextView) view).getError() != null) {
                out.append(" (error: ").append(((TextView) view).getError()).append(')');
            }
            out.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + " ", out);
            }
        }
    }

    /** The text a web view shows: its page without the markup, or else the address it loaded. */
    private static String pageText(WebView view) {
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(view).getLastLoadDataWithBaseURL();
        String html = page != null ? page.data : shadowOf(view).getLastLoadedUrl();
        return html == null ? null : unescape(html.replaceAll("<[^>]*>", " ")).replaceAll("\\s+", " ").trim();
    }

    /**
     * Draws the windows frame after frame for half a second of the app's clock, as a phone's screen
     * does, so that what moves only while it is drawn (a drawer sliding open) gets where it goes.
     */
    public AppDriver frames() {
        for (int i = 0; i < 30; i++) {
            for (View root : windows()) {
                if (root.getWidth() > 0 && root.getHeight() > 0) {
                    root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
        }
        return waitIdle();
    }

    /** Draws the top window into a PNG file. */
    public void shot(File file) throws IOException {
        View root = windows().get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
