package c.e.b.b.g.a;

/**
 * Stand-in for the ads SDK's view delegate: {@code i} is the loaded ad, null until one loads.
 */
public class or {
    public wp i;
}
