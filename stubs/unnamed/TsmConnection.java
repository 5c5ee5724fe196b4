// Stand-in for UnionPay's TSM service connection; only its listener interface is used.
package unnamed;

public class TsmConnection {
    public interface Listener {
        void onServiceConnected();

        void onServiceDisconnected();
    }
}
