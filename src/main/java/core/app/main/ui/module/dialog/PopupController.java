package core.app.main.ui.module.dialog;

/**
 * Lets a page show at most one automatic popup per visit: the page calls refresh() when it comes
 * to the front, and canShow() says yes to the first popup after that only.
 */
public final class PopupController {

    private static final PopupController INSTANCE = new PopupController();

    private boolean shown;

    private PopupController() {
    }

    public static PopupController getInstance() {
        return INSTANCE;
    }

    public synchronized boolean canShow() {
        if (shown) {
            return false;
        }
        shown = true;
        return true;
    }

    public synchronized void refresh() {
        shown = false;
    }
}
