/*
 * Declares the activity-level component type as an abstract class with no body. It gathers the
 * activity component interface, one injector interface per screen activity, and the entry points
 * for view-model factories and fragment component builders, so a holder of the component can reach
 * any of them by casting.
 */
package app.di2;

import app.screens.delta.DeltaActivityInjector;
import app.screens.falcon.FalconActivityInjector;
import app.screens.granite.GraniteLeafActivityInjector;
import app.screens.granite.GraniteStoneActivityInjector;
import app.screens.indigo.IndigoActivityInjector;
import app.screens.jasper.JasperActivityInjector;
import app.screens.juniper.JuniperActivityInjector;
import app.screens.kestrel.KestrelActivityInjector;
import app.screens.larch.LarchActivityInjector;
import app.screens.prairie.PrairieSparkActivityInjector;
import app.screens.prairie.PrairieStoneActivityInjector;
import app.screens.prairie.PrairieWaveActivityInjector;
import app.screens.quartz.QuartzActivityInjector;
import app.screens.sequoia.SequoiaActivityInjector;
import app.screens.spruce.SpruceActivityInjector;
import app.screens.tundra.TundraWaveActivityInjector;

/**
 * Every interface listed here must be implemented by the concrete subclass, which otherwise will
 * not compile; adding a screen activity means adding its injector here and its inject method
 * there.
 */
public abstract class AbstractAppComponent implements
    dagger.hilt.android.components.ActivityComponent,
    DeltaActivityInjector,
    FalconActivityInjector,
    GraniteStoneActivityInjector,
    GraniteLeafActivityInjector,
    IndigoActivityInjector,
    JasperActivityInjector,
    JuniperActivityInjector,
    KestrelActivityInjector,
    LarchActivityInjector,
    PrairieStoneActivityInjector,
    PrairieWaveActivityInjector,
    PrairieSparkActivityInjector,
    QuartzActivityInjector,
    SequoiaActivityInjector,
    SpruceActivityInjector,
    TundraWaveActivityInjector,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
    dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    dagger.hilt.internal.GeneratedComponent {
}
