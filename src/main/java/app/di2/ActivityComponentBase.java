package app.di2;

/**
 * Abstract base that ActivityRetainedCImpl extends; it declares no members itself.
 */
public abstract class ActivityComponentBase implements du.a_2, iu.a_2.a_3, iu.c_2.c_3, lu.a_2 {
}
