/*
 * Defines the fragment-level component type as an abstract class with no body. It implements the
 * fragment component interface, the fragment view-model factory entry point, and one injector
 * interface for each screen fragment and bottom sheet. Fragment base classes reach their injector
 * by casting the result of generatedComponent(). CancellationReasonSheetBase, for example, casts
 * to CancellationReasonSheetInjector, which is listed here, so a component that extends this type
 * passes that cast. A concrete subclass must implement every inject method these interfaces
 * declare.
 */
package app.di2;

import app.addresssearch.AddressSearchCloudFragmentInjector;
import app.addresssearch.AddressSearchFeatherFragmentInjector;
import app.addresssearch.AddressSearchLeafFragmentInjector;
import app.addresssearch.AddressSearchRootFragmentInjector;
import app.addresssearch.AddressSearchSeedFragmentInjector;
import app.addresssearch.AddressSearchShellFragmentInjector;
import app.addresssearch.AddressSearchSparkFragmentInjector;
import app.addresssearch.AddressSearchStoneFragmentInjector;
import app.addresssearch.AddressSearchThornFragmentInjector;
import app.addresssearch.AddressSearchWaveFragmentInjector;

import app.prebooking.PrebookingLeafFragmentInjector;
import app.prebooking.PrebookingSparkFragmentInjector;
import app.prebooking.PrebookingStoneFragmentInjector;
import app.prebooking.PrebookingWaveFragmentInjector;

import app.screens.amber.AmberFragmentInjector;
import app.screens.anchor.AnchorCloudFragmentInjector;
import app.screens.anchor.AnchorLeafFragmentInjector;
import app.screens.anchor.AnchorSparkFragmentInjector;
import app.screens.anchor.AnchorStoneFragmentInjector;
import app.screens.anchor.AnchorWaveFragmentInjector;
import app.screens.arbor.ArborLeafFragmentInjector;
import app.screens.arbor.ArborStoneFragmentInjector;
import app.screens.aspen.AspenLeafFragmentInjector;
import app.screens.aspen.AspenStoneFragmentInjector;
import app.screens.atlas.AtlasLeafFragmentInjector;
import app.screens.atlas.AtlasStoneFragmentInjector;
import app.screens.aurora.AuroraFragmentInjector;
import app.screens.badger.BadgerFragmentInjector;
import app.screens.basalt.BasaltFragmentInjector;
import app.screens.beacon.BeaconFragmentInjector;
import app.screens.birch.BirchFragmentInjector;
import app.screens.bison.BisonFragmentInjector;
import app.screens.bramble.BrambleLeafFragmentInjector;
import app.screens.bramble.BrambleStoneFragmentInjector;
import app.screens.breeze.BreezeLeafFragmentInjector;
import app.screens.breeze.BreezeStoneFragmentInjector;
import app.screens.brook.BrookFragmentInjector;
import app.screens.canyon.CanyonFragmentInjector;
import app.screens.cedar.CedarFragmentInjector;
import app.screens.citrus.CitrusFragmentInjector;
import app.screens.clover.CloverFragmentInjector;
import app.screens.comet.CometFragmentInjector;
import app.screens.coral.CoralFragmentInjector;
import app.screens.cypress.CypressFragmentInjector;
import app.screens.dahlia.DahliaFragmentInjector;
import app.screens.dune.DuneLeafFragmentInjector;
import app.screens.dune.DuneStoneFragmentInjector;
import app.screens.dune.DuneWaveFragmentInjector;
import app.screens.ember.EmberFragmentInjector;
import app.screens.fern.FernFragmentInjector;
import app.screens.fjord.FjordLeafFragmentInjector;
import app.screens.fjord.FjordStoneFragmentInjector;
import app.screens.fjord.FjordWaveFragmentInjector;
import app.screens.flint.FlintFragmentInjector;
import app.screens.garnet.GarnetCloudFragmentInjector;
import app.screens.garnet.GarnetLeafFragmentInjector;
import app.screens.garnet.GarnetSparkFragmentInjector;
import app.screens.garnet.GarnetStoneFragmentInjector;
import app.screens.garnet.GarnetWaveFragmentInjector;
import app.screens.glacier.GlacierFragmentInjector;
import app.screens.harbor.HarborFragmentInjector;
import app.screens.hazel.HazelFragmentInjector;
import app.screens.heron.HeronFragmentInjector;
import app.screens.iris.IrisFragmentInjector;
import app.screens.ivory.IvoryFragmentInjector;
import app.screens.lagoon.LagoonFragmentInjector;
import app.screens.lotus.LotusFragmentInjector;
import app.screens.maple.MapleFragmentInjector;
import app.screens.marble.MarbleFragmentInjector;
import app.screens.meadow.MeadowFragmentInjector;
import app.screens.mesa.MesaFragmentInjector;
import app.screens.nectar.NectarFragmentInjector;
import app.screens.nimbus.NimbusFragmentInjector;
import app.screens.oasis.OasisFragmentInjector;
import app.screens.onyx.OnyxFragmentInjector;
import app.screens.orchid.OrchidFragmentInjector;
import app.screens.osprey.OspreyFragmentInjector;
import app.screens.pebble.PebbleLeafFragmentInjector;
import app.screens.pebble.PebbleStoneFragmentInjector;
import app.screens.pine.PineLeafFragmentInjector;
import app.screens.pine.PineSparkFragmentInjector;
import app.screens.pine.PineStoneFragmentInjector;
import app.screens.pine.PineWaveFragmentInjector;
import app.screens.prairie.PrairieLeafFragmentInjector;
import app.screens.raven.RavenFragmentInjector;
import app.screens.reef.ReefFragmentInjector;
import app.screens.ridge.RidgeFragmentInjector;
import app.screens.saffron.SaffronFragmentInjector;
import app.screens.sage.SageFragmentInjector;
import app.screens.sierra.SierraLeafFragmentInjector;
import app.screens.sierra.SierraStoneFragmentInjector;
import app.screens.sierra.SierraWaveFragmentInjector;
import app.screens.summit.SummitFragmentInjector;
import app.screens.tundra.TundraLeafFragmentInjector;
import app.screens.tundra.TundraStoneFragmentInjector;
import app.screens.willow.WillowFragmentInjector;

import app.ui.CancellationReasonSheetInjector;
import app.ui.CustomCancellationSheetInjector;

/**
 * Each interface in this list supplies one inject method for one fragment type, and the order of
 * the list has no effect on behavior. To add a fragment screen, add its injector interface here
 * and its inject method in the concrete subclass. Leaving the interface off makes that fragment's
 * cast of its component fail when it attaches, while leaving the method out stops the concrete
 * subclass from compiling. Grouped names such as the several AddressSearch or Garnet injectors are
 * separate interfaces, each needing its own method.
 */
public abstract class FeatureComponentBase implements AmberFragmentInjector,
    AnchorStoneFragmentInjector,
    AnchorLeafFragmentInjector,
    AnchorWaveFragmentInjector,
    AnchorSparkFragmentInjector,
    AnchorCloudFragmentInjector,
    ArborStoneFragmentInjector,
    ArborLeafFragmentInjector,
    AddressSearchStoneFragmentInjector,
    AddressSearchLeafFragmentInjector,
    AddressSearchWaveFragmentInjector,
    AddressSearchSparkFragmentInjector,
    AddressSearchCloudFragmentInjector,
    AddressSearchRootFragmentInjector,
    AddressSearchShellFragmentInjector,
    AddressSearchFeatherFragmentInjector,
    AddressSearchThornFragmentInjector,
    AddressSearchSeedFragmentInjector,
    AspenStoneFragmentInjector,
    AspenLeafFragmentInjector,
    AtlasStoneFragmentInjector,
    AtlasLeafFragmentInjector,
    CancellationReasonSheetInjector,
    CustomCancellationSheetInjector,
    AuroraFragmentInjector,
    BadgerFragmentInjector,
    BasaltFragmentInjector,
    BeaconFragmentInjector,
    BirchFragmentInjector,
    BisonFragmentInjector,
    BrambleStoneFragmentInjector,
    BrambleLeafFragmentInjector,
    PrebookingStoneFragmentInjector,
    PrebookingLeafFragmentInjector,
    PrebookingWaveFragmentInjector,
    PrebookingSparkFragmentInjector,
    BreezeStoneFragmentInjector,
    BreezeLeafFragmentInjector,
    BrookFragmentInjector,
    CanyonFragmentInjector,
    CedarFragmentInjector,
    CitrusFragmentInjector,
    CloverFragmentInjector,
    CometFragmentInjector,
    CoralFragmentInjector,
    CypressFragmentInjector,
    DahliaFragmentInjector,
    DuneStoneFragmentInjector,
    DuneLeafFragmentInjector,
    DuneWaveFragmentInjector,
    EmberFragmentInjector,
    FernFragmentInjector,
    FjordStoneFragmentInjector,
    FjordLeafFragmentInjector,
    FjordWaveFragmentInjector,
    FlintFragmentInjector,
    GarnetStoneFragmentInjector,
    GarnetLeafFragmentInjector,
    GarnetWaveFragmentInjector,
    GarnetSparkFragmentInjector,
    GarnetCloudFragmentInjector,
    GlacierFragmentInjector,
    HarborFragmentInjector,
    HazelFragmentInjector,
    HeronFragmentInjector,
    IrisFragmentInjector,
    IvoryFragmentInjector,
    LagoonFragmentInjector,
    LotusFragmentInjector,
    MapleFragmentInjector,
    MarbleFragmentInjector,
    MeadowFragmentInjector,
    MesaFragmentInjector,
    NectarFragmentInjector,
    NimbusFragmentInjector,
    OasisFragmentInjector,
    OnyxFragmentInjector,
    OrchidFragmentInjector,
    OspreyFragmentInjector,
    PebbleStoneFragmentInjector,
    PebbleLeafFragmentInjector,
    PineStoneFragmentInjector,
    PineLeafFragmentInjector,
    PineWaveFragmentInjector,
    PineSparkFragmentInjector,
    PrairieLeafFragmentInjector,
    RavenFragmentInjector,
    ReefFragmentInjector,
    RidgeFragmentInjector,
    SaffronFragmentInjector,
    SageFragmentInjector,
    SierraStoneFragmentInjector,
    SierraLeafFragmentInjector,
    SierraWaveFragmentInjector,
    SummitFragmentInjector,
    TundraStoneFragmentInjector,
    TundraLeafFragmentInjector,
    WillowFragmentInjector,
    dagger.hilt.android.components.FragmentComponent,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
    dagger.hilt.internal.GeneratedComponent {
}
