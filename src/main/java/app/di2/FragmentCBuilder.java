/*
 * Builder for fragment components that carries the singleton, retained and activity components and
 * passes all three to each fragment component it builds.
 */
package app.di2;

public final class FragmentCBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {

    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedCImpl activityRetainedComponent;

    public final ActivityComponentImpl activityComponent;

    public FragmentCBuilder(SingletonComponentImpl singletonComponent,ActivityRetainedCImpl activityRetainedComponent,ActivityComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }

    // The fragment component doesn't keep the fragment.
    @Override
    public FragmentCBuilder fragment(androidx.fragment.app.Fragment fragment) {
        // Returning this lets callers chain build() directly after fragment().
        return this;
    }

    @Override
    public dagger.hilt.android.components.FragmentComponent build() {
        // Each call returns a new FragmentCImpl built from the same three parent components.
        return new FragmentCImpl(singletonComponent, activityRetainedComponent, activityComponent);
    }
}
