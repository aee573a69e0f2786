package app.di2;

/**
 * Includes ApplicationInjector, the type PassengerAppHiltBase.onCreate casts its component to.
 */
public abstract class FragmentComponentBase implements ApplicationInjector,
    eu.a_2.a_3,
    iu.c_2.a_2,
    iu.g_2.a_2,
    lu.a_2 {
}
