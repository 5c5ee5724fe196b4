package unnamed;

public final class Converters {
    private Converters() {
    }

    /**
     * A Converter that reads the property's current value on each call.
     */
    public static Converter of(ValueProperty property) {
        return property::getValue;
    }
}
