package app.di2;

/**
 * Abstract base of ViewModelComponentImpl; declares no members of its own.
 */
public abstract class ViewModelComponentBase implements hu.c_2.b_2,lu.a_2 {
}
