package tv.cybedex.tucano.injection;

/**
 * Marks a fragment whose members InjectionBootstrap injects when the fragment is attached.
 */
public interface Injectable {
}
