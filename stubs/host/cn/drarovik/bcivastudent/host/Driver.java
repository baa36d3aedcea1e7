package cn.drarovik.bcivastudent.host;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the device: it plays the host's part only. It launches the manifest's launcher
 * activity, starts each activity the app asks for, finishes the ones the app finishes, lets the
 * main looper and background requests settle, allows the permissions that the app asks for, and
 * hands taps, text and back presses to the views.
 */
public class Driver {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private int toastsDescribed;
    /** The picture that the phone's gallery holds, in its media store. */
    private final Uri galleryPhoto;
    /** The last request for runtime permissions that the user has answered. */
    private ShadowActivity.PermissionsRequest answered;

    /**
     * Installs the content providers that the manifest declares, as the phone does at the app's
     * start, mounts its storage with room for downloads and puts a picture in its gallery.
     */
    @SuppressWarnings("unchecked")
    public Driver() {
        ShadowStatFs.registerStats("/", 1 << 20, 1 << 20, 1 << 20);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        mediaStore();
        try {
            File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "IMG_0001.jpg");
            photo.getParentFile().mkdirs();
            write(picture(480, 640, 0xff5cb85c), Uri.fromFile(photo));
            galleryPhoto = MediaStore.scanFile(RuntimeEnvironment.getApplication().getContentResolver(), photo);
            PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                    .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PROVIDERS);
            if (info.providers == null) return;
            for (ProviderInfo provider : info.providers) {
                Robolectric.setupContentProvider((Class<? extends ContentProvider>) Class.forName(provider.name), provider.authority);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the activity that the manifest declares as the launcher. */
    public Activity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        main.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        start(main);
        settle();
        return current();
    }

    /** Starts an activity of the app directly, as another screen would, and lets it settle. */
    public Activity open(Class<? extends Activity> cls, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (extras != null) intent.putExtras(extras);
        start(intent);
        settle();
        return current();
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
            stack.add(Robolectric.buildActivity(cls, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper, waiting for background work, until nothing more happens: starts the
     * activities that were asked for and drops the finished ones.
     */
    public void settle() {
        int quiet = 0;
        for (int round = 0; round < 200 && quiet < 5; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            boolean changed = allow();
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() == null) {
                    changed |= answer(next);
                    continue;
                }
                start(next);
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().isFinishing()) {
                    boolean top = i == stack.size() - 1;
                    stack.remove(i).pause().stop().destroy();
                    if (top && !stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
                    changed = true;
                }
            }
            quiet = changed || busy() ? 0 : quiet + 1;
            try {
                Thread.sleep(changed ? 10 : 40);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Answers the current activity's request for runtime permissions as a user who allows them:
     * the phone grants them all and hands the activity the result. False when none is pending.
     */
    private boolean allow() {
        ShadowActivity.PermissionsRequest request = current() == null ? null : shadowOf(current()).getLastRequestedPermission();
        if (request == null || request == answered) return false;
        answered = request;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        current().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        return true;
    }

    /**
     * Answers an implicit intent that the current activity started for a result, as the phone's own
     * apps would, and hands their result back with RESULT_OK: the camera writes a plain picture to
     * EXTRA_OUTPUT; the gallery (ACTION_PICK, ACTION_GET_CONTENT of images) hands back its
     * picture's uri; the crop screen writes the centre square of its input, scaled to outputX x
     * outputY, as JPEG to EXTRA_OUTPUT. False for any other intent, which is dropped.
     */
    private boolean answer(Intent intent) {
        if (current() == null) return false;
        ShadowActivity caller = shadowOf(current());
        ShadowActivity.IntentForResult started;
        do started = caller.getNextStartedActivityForResult(); while (started != null && started.intent != intent);
        if (started == null || started.requestCode < 0) return false;
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Intent result = new Intent();
        try {
            switch (String.valueOf(intent.getAction())) {
                case MediaStore.ACTION_IMAGE_CAPTURE:
                    write(picture(640, 480, 0xff4a90d9), output);
                    break;
                case Intent.ACTION_PICK:
                case Intent.ACTION_GET_CONTENT:
                    if (!String.valueOf(intent.getType()).startsWith("image/")) return false;
                    result.setData(galleryPhoto);
                    break;
                case "com.android.camera.action.CROP":
                    Bitmap in;
                    try (InputStream stream = resolver.openInputStream(intent.getData())) {
                        in = BitmapFactory.decodeStream(stream);
                    }
                    int side = Math.min(in.getWidth(), in.getHeight());
                    Bitmap square = Bitmap.createBitmap(in, (in.getWidth() - side) / 2, (in.getHeight() - side) / 2, side, side);
                    write(Bitmap.createScaledBitmap(square, intent.getIntExtra("outputX", side), intent.getIntExtra("outputY", side), true), output);
                    break;
                default:
                    return false;
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        caller.receiveResult(intent, Activity.RESULT_OK, result);
        return true;
    }

    private static Bitmap picture(int width, int height, int colour) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        return bitmap;
    }

    /** Writes a picture as JPEG to a file: uri (straight to the file) or a content: uri. */
    private static void write(Bitmap bitmap, Uri to) throws IOException {
        try (OutputStream out = "file".equals(to.getScheme()) ? new FileOutputStream(to.getPath())
                : RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(to)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /**
     * The phone's media store, as far as the app reaches it: it indexes each file that it is asked to
     * scan under a content: uri of its images, through which the file is read and written. Android
     * has it scan the file: output that an app targeting API < 30 hands the camera, and hands the
     * camera that uri instead.
     */
    private static void mediaStore() {
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        ContentProvider store = new ContentProvider() {
            private int files;

            @Override
            public Bundle call(String method, String path, Bundle extras) {
                if (!"scan_file".equals(method)) return null;
                Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ++files);
                resolver.registerInputStreamSupplier(uri, () -> stream(path, false));
                resolver.registerOutputStreamSupplier(uri, () -> stream(path, true));
                Bundle out = new Bundle();
                out.putParcelable(Intent.EXTRA_STREAM, uri);
                return out;
            }

            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) { return null; }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        };
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        store.attachInfo(RuntimeEnvironment.getApplication(), info);
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, store);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Closeable> T stream(String path, boolean write) {
        try {
            return (T) (write ? new FileOutputStream(path) : new FileInputStream(path));
        } catch (FileNotFoundException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Installs the phone's other apps named in this comma list, as its package manager then lists
     * them: wechat (com.tencent.mm), qq (com.tencent.mobileqq). Null or empty: none. Like every
     * installed app each is signed, with a key of its own: they are stand-ins, not their maker's.
     */
    public void installApps(String names) {
        for (String name : names == null ? new String[0] : names.trim().split("\\s*,\\s*")) {
            if (name.isEmpty()) continue;
            PackageInfo app = new PackageInfo();
            app.packageName = name.equals("wechat") ? "com.tencent.mm" : name.equals("qq") ? "com.tencent.mobileqq" : null;
            if (app.packageName == null) throw new IllegalArgumentException("no app named " + name + " to install");
            app.signatures = new Signature[]{new Signature(app.packageName.getBytes(StandardCharsets.UTF_8))};
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
        }
    }

    /** True while a background thread of the app (a request, a download, an upload, an image load) is working. */
    private static boolean busy() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            String name = thread.getName();
            if (thread.getState() == Thread.State.RUNNABLE && thread != Thread.currentThread()
                    && (name.startsWith("Rx") || name.startsWith("OkHttp") || name.startsWith("OkDownload") || name.startsWith("pool-") || name.startsWith("glide-"))) {
                return true;
            }
        }
        return false;
    }

    /** Lets the given time pass on the app's clock, as the phone would while the user waits. */
    public void waitFor(long millis) {
        // In steps: idleFor jumps straight to its end when a message posted at the front of the queue heads it.
        for (long left = millis; left > 0; left -= 100) {
            shadowOf(Looper.getMainLooper()).idle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(left, 100)));
        }
        settle();
    }

    /** Closes every screen that is still open, so that none outlives its test. */
    public void close() {
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> controller = stack.remove(stack.size() - 1);
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialogs that the current activity shows, topmost first, each once: those of a screen behind it are hidden. */
    private List<Dialog> dialogs() {
        List<Dialog> shown = new ArrayList<>();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            Context owner = dialog.getContext();
            while (!(owner instanceof Activity) && owner instanceof ContextWrapper) owner = ((ContextWrapper) owner).getBaseContext();
            if (dialog.isShowing() && owner == current() && !shown.contains(dialog)) shown.add(dialog);
        }
        return shown;
    }

    /** The roots that are on screen, topmost first: the current activity's dialogs, then the activity. */
    public List<View> roots() {
        List<View> roots = new ArrayList<>();
        for (Dialog dialog : dialogs()) roots.add(dialog.getWindow().getDecorView());
        if (current() != null) roots.add(current().getWindow().getDecorView());
        return roots;
    }

    /** Where a root's window stands on the screen: placed by its gravity, as the window manager does. */
    private static Rect frame(View root) {
        DisplayMetrics screen = root.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
        Rect frame = new Rect();
        Gravity.apply(params.gravity, root.getWidth(), root.getHeight(), new Rect(0, 0, screen.widthPixels, screen.heightPixels), params.x, params.y, frame);
        return frame;
    }

    /** The point (x, y) of a view, on the screen, through the turns and moves of the view and its parents. */
    private static PointF onScreen(View view, float x, float y) {
        int[] at = {Math.round(x), Math.round(y)};
        view.transformFromViewToWindowSpace(at);
        Rect frame = frame(view.getRootView());
        return new PointF(frame.left + at[0], frame.top + at[1]);
    }

    /** The n-th (from 0) shown view with this id name, searching the topmost root first. */
    public View find(String idName, int n) {
        List<View> all = new ArrayList<>();
        for (View root : roots()) collect(root, idName, all);
        return n < all.size() ? all.get(n) : null;
    }

    private void collect(View view, String idName, List<View> out) {
        if (!view.isShown()) return;
        if (idName.equals(idName(view))) out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), idName, out);
        }
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) return null;
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A finger's tap at the centre of the n-th shown view with this id. */
    public boolean tap(String idName, int n) {
        View view = find(idName, n);
        if (view == null) return false;
        touch(0, onScreen(view, view.getWidth() / 2f, view.getHeight() / 2f));
        return true;
    }

    /**
     * A finger's tap on these words inside a shown text view: midway between their first and last
     * edges (on their first line, when they wrap).
     */
    public boolean tap(String idName, String words) {
        View view = find(idName, 0);
        int at = view instanceof TextView ? ((TextView) view).getText().toString().indexOf(words) : -1;
        if (at < 0 || ((TextView) view).getLayout() == null) return false;
        TextView text = (TextView) view;
        Layout layout = text.getLayout();
        int line = layout.getLineForOffset(at);
        int end = at + words.length();
        float right = layout.getLineForOffset(end) == line ? layout.getPrimaryHorizontal(end) : layout.getLineRight(line);
        touch(0, onScreen(text, text.getTotalPaddingLeft() - text.getScrollX() + (layout.getPrimaryHorizontal(at) + right) / 2,
                text.getTotalPaddingTop() - text.getScrollY() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f));
        return true;
    }

    /** A finger held down on the centre of the n-th shown view with this id, for a long press. */
    public boolean hold(String idName, int n) {
        View view = find(idName, n);
        if (view == null) return false;
        touch(ViewConfiguration.getLongPressTimeout() + 100, onScreen(view, view.getWidth() / 2f, view.getHeight() / 2f));
        return true;
    }

    /** Drags a view with a finger from its centre onto the centre of target and lets go. */
    public void drag(View view, View target) {
        touch(0, onScreen(view, view.getWidth() / 2f, view.getHeight() / 2f), onScreen(target, target.getWidth() / 2f, target.getHeight() / 2f));
    }

    /**
     * A finger down on the first point, held there for so long, moved through the others and lifted
     * on the last. As on a phone, the topmost window gets the touch, in its own coordinates: a dialog
     * takes every touch, and one outside it may close it.
     */
    private void touch(long holdMillis, PointF... points) {
        View window = roots().get(0);
        Rect frame = frame(window);
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= points.length; i++) {
            PointF point = points[Math.min(i, points.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, point.x - frame.left, point.y - frame.top, 0);
            event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
            window.dispatchTouchEvent(event);
            event.recycle();
            if (i == 0 && holdMillis > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMillis));
        }
        settle();
    }

    public boolean type(String idName, String text) {
        View view = find(idName, 0);
        if (!(view instanceof EditText)) return false;
        view.requestFocus();
        ((EditText) view).setText(text);
        settle();
        return true;
    }

    public void back() {
        if (!dialogs().isEmpty()) dialogs().get(0).onBackPressed();
        else if (current() != null) current().onBackPressed();
        settle();
    }

    /** Draws the current activity, and the dialogs over it, into a PNG file. */
    public void shot(String file) throws IOException {
        View decor = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View root = roots.get(i);
            int save = canvas.save();
            canvas.translate(frame(root).left, frame(root).top);
            root.draw(canvas);
            canvas.restoreToCount(save);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * The current activity's name, the messages (toasts) shown since the last description, then the
     * id and text of each shown view with an id (a web view: its address). Of the system's own
     * views (android: ids) only those with words are listed: a system dialog's title, message and
     * buttons (button1 the positive one, button2 the negative one).
     */
    public String describe() {
        StringBuilder out = new StringBuilder();
        out.append("activity: ").append(current() == null ? "none" : current().getClass().getName()).append('\n');
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (Toast toast : toasts.subList(Math.min(toastsDescribed, toasts.size()), toasts.size())) {
            out.append("  toast: ").append((String) ReflectionHelpers.getField(Shadow.extract(toast), "text")).append('\n');
        }
        toastsDescribed = toasts.size();
        for (View root : roots()) describe(root, out);
        return out.toString();
    }

    private void describe(View view, StringBuilder out) {
        if (!view.isShown()) return;
        String name = idName(view);
        if (name != null && (!view.getResources().getResourcePackageName(view.getId()).equals("android")
                || view instanceof TextView && ((TextView) view).length() > 0)) {
            out.append("  ").append(name);
            if (view instanceof TextView) out.append(": ").append(((TextView) view).getText());
            if (view instanceof WebView) out.append(": ").append(((WebView) view).getUrl());
            out.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) describe(group.getChildAt(i), out);
        }
    }
}
