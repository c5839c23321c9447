package c.e.b.b.a;

/**
 * Stand-in for the ads SDK's ad request, made by the builder {@link a_2}; it carries nothing.
 */
public class f_2 {
    public f_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
