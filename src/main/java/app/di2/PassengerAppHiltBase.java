/*
 * Application base class that owns the app's singleton dependency component and injects the
 * application into itself once, during onCreate. Its component manager builds a
 * SingletonComponentImpl from a fresh set of module instances through the supplier below.
 * generatedComponent() hands that component to callers, and onCreate casts it to
 * ApplicationInjector to fill the application's fields before calling super.onCreate().
 */
package app.di2;

import android.app.Application;

import com.belronex.passengerapp.PassengerAppApplication;

import app.bronze.BronzeModule;
import app.cobalt.CobaltModule;
import app.copper.CopperModule;
import app.di.AlderModule;
import app.di.BeechModule;
import app.di.CherryModule;
import app.di.DogwoodModule;
import app.di.ElmModule;
import app.di.FirModule;
import app.di.GinkgoModule;
import app.di.HemlockModule;
import app.di.HickoryModule;
import app.di.LaurelModule;
import app.di.LindenModule;
import app.di.MagnoliaModule;
import app.di.MulberryModule;
import app.di.OakModule;
import app.di.OliveModule;
import app.di.PoplarModule;
import app.di.RowanModule;
import app.di.SycamoreModule;
import app.di.WalnutModule;
import app.iron.IronModule;
import app.nickel.NickelModule;
import app.prebooking.PrebookingModule;
import app.silver.SilverModule;
import app.tin.TinModule;
import app.zinc.ZincModule;

public abstract class PassengerAppHiltBase extends Application implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    // Builds the singleton component from its modules on first use.
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
        public final SingletonComponentImpl get() {
            // The context module wraps this application, so bindings that need the application
            // context receive this instance.
            dagger.hilt.android.internal.modules.ApplicationContextModule contextModule = new dagger.hilt.android.internal.modules.ApplicationContextModule(PassengerAppHiltBase.this);
            CobaltModule cobaltModule = new CobaltModule();
            CopperModule copperModule = new CopperModule();
            AlderModule alderModule = new AlderModule();
            SilverModule silverModule = new SilverModule();
            BeechModule beechModule = new BeechModule();
            NickelModule nickelModule = new NickelModule();
            app.di.EmptyModule emptyModule = new app.di.EmptyModule();
            CherryModule cherryModule = new CherryModule();
            DogwoodModule dogwoodModule = new DogwoodModule();
            ElmModule elmModule = new ElmModule();
            FirModule firModule = new FirModule();
            GinkgoModule ginkgoModule = new GinkgoModule();
            ZincModule zincModule = new ZincModule();
            TinModule tinModule = new TinModule();
            HemlockModule hemlockModule = new HemlockModule();
            HickoryModule hickoryModule = new HickoryModule();
            LaurelModule laurelModule = new LaurelModule();
            LindenModule lindenModule = new LindenModule();
            IronModule ironModule = new IronModule();
            BronzeModule bronzeModule = new BronzeModule();
            MagnoliaModule magnoliaModule = new MagnoliaModule();
            NickelModule secondNickelModule = new NickelModule();
            MulberryModule mulberryModule = new MulberryModule();
            ZincModule secondZincModule = new ZincModule();
            OakModule oakModule = new OakModule();
            OliveModule oliveModule = new OliveModule();
            CobaltModule secondCobaltModule = new CobaltModule();
            CobaltModule thirdCobaltModule = new CobaltModule();
            PoplarModule poplarModule = new PoplarModule();
            RowanModule rowanModule = new RowanModule();
            TinModule secondTinModule = new TinModule();
            PrebookingModule prebookingModule = new PrebookingModule();
            SycamoreModule sycamoreModule = new SycamoreModule();
            WalnutModule walnutModule = new WalnutModule();
            IronModule secondIronModule = new IronModule();
            // Arguments are matched to SingletonComponentImpl's constructor by position, so the
            // order here must follow that constructor, not the order in which the modules were
            // created. For example, contextModule is created first but passed seventh. Several
            // module classes appear more than once, with three CobaltModule instances and two each
            // of NickelModule, ZincModule, TinModule and IronModule, and each copy fills its own
            // parameter.
            return new SingletonComponentImpl(cobaltModule, copperModule, alderModule, silverModule, beechModule,
                    nickelModule, contextModule, emptyModule, cherryModule, dogwoodModule, elmModule, firModule,
                    ginkgoModule, zincModule, tinModule, hemlockModule, hickoryModule, laurelModule, lindenModule,
                    ironModule, bronzeModule, magnoliaModule, secondNickelModule, mulberryModule, secondZincModule,
                    oakModule, oliveModule, secondCobaltModule, thirdCobaltModule, poplarModule, rowanModule,
                    secondTinModule, prebookingModule, sycamoreModule, walnutModule, secondIronModule);
        }
    });

    /**
     * Set to true the first time onCreate injects, so any later onCreate call on this instance
     * skips injection.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The component manager calls the supplier above only the first time and returns the same
        // component on later calls.
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate(), so a subclass that calls super.onCreate() first
        // finds its fields already set when its own code continues. The cast requires this object
        // to be a PassengerAppApplication and the component to implement ApplicationInjector,
        // otherwise it throws ClassCastException.
        if (!injected) {
            injected = true;
            ((ApplicationInjector) generatedComponent()).injectApplication(((PassengerAppApplication) PassengerAppHiltBase.this));
        }
        super.onCreate();
    }
}
