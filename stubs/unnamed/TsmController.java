// Stand-in for UnionPay's TSM service controller; it only keeps whether the service is connected.
package unnamed;

public class TsmController {
    public boolean serviceConnected;

    public static void setServiceConnected(TsmController controller, boolean connected) {
        controller.serviceConnected = connected;
    }

    public static void handleServiceConnected(TsmController controller) {
        controller.serviceConnected = true;
    }
}
