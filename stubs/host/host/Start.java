// Stand-in for the device that hosts the app: starts the program under Robolectric the way a phone starts it
// (the Application, then the launcher Activity or the Intent given), follows the Activities that it starts,
// acts as a user where told, and prints what each screen shows.
package host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * Usage (README): {@code mvn -q test-compile exec:exec@start -Dstart="ARGS"} where ARGS are:
 * <ul>
 *   <li>a deep link ({@code aichejia://...} or {@code https://...?nativeJumpType=...}) given to the launcher as
 *   VIEW data, or an Activity class name to open instead of the launcher;</li>
 *   <li>{@code click:TEXT} click the view that shows TEXT (or is described as TEXT, or has the id name TEXT), else its clickable parent, else
 *   the clickable view lying over it (of several such views, the first that reaches a clickable one so);
 *   {@code type:ID=TEXT} type into the field with that id name; {@code back} press
 *   back; {@code wait:MS} let the app run that long; {@code link:URL} hand the launcher a link at that point;
 *   {@code scroll:ID} drag the list holding that view up by one screen; {@code js:METHOD(ARG, ...)} call the shown
 *   page's {@code bridge} with JSON arguments; {@code pick:FILE} the content picker opened for a result answers with
 *   FILE ({@code back} there answers RESULT_CANCELED); a screen started for a result hands it back as it closes;</li>
 *   <li>the phone's parts (see Device): {@code allow}, {@code deny} answer a permission request;
 *   {@code gps:LAT,LNG,SPEED} a location fix; {@code swipe:ID} a finger across a view; {@code camera:FILE} a picture
 *   in front of the camera; {@code push:URL} a push notification opened; {@code close} the app swiped away from the
 *   recent apps; {@code clip:TEXT} text copied in another app, then back to the app; {@code cell:ID} the phone on
 *   the LTE cell with that id from then on; {@code steps:N} the user walks N steps, which the step counter counts; the
 *   alarms the app sets go off as {@code wait:} and the other steps let their time pass;</li>
 *   <li>{@code png:FILE} write a screenshot of the screen at that point;</li>
 *   <li>{@code stdin} as the last: then read one step a line from standard input until it ends.</li>
 * </ul>
 * The steps run in their order, the link or Activity first.
 * The backend stand-in is used where the setting {@code backend.url} points; without it one is started here.
 */
public final class Start {
    public static void main(String[] args) throws Exception {
        System.setProperty("start.args", String.join("\u0001", args));
        if (System.getProperty("backend.url") == null && System.getenv("BACKEND_URL") == null) {
            try (java.net.Socket s = new java.net.Socket("127.0.0.1", 8787)) {
                System.out.println("> backend already listens on 8787");
            } catch (java.io.IOException none) {
                Class.forName("backend.BackendServer").getMethod("start", int.class).invoke(null, 8787);
                System.out.println("> backend stand-in started on 8787");
            }
            System.setProperty("backend.url", "http://127.0.0.1:8787");
        }
        Result r = new JUnitCore().run(StartRun.class);
        r.getFailures().forEach(f -> {
            System.err.println(f.getMessage());
            System.err.println(f.getTrace());
        });
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
