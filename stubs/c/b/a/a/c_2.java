// Stand-in for the store's install-referrer state listener (obfuscated name c.b.a.a.c_2).
package c.b.a.a;

public interface c_2 {
    /** The connection finished with this response code (0 ok, 1 unavailable, 2 not supported). */
    void a(int responseCode);

    /** The connection was lost. */
    void b();
}
