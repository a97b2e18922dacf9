package app.cycle4;

import android.content.Context;

import registry.RegistryFactories;

import app.dialog.ListItemStyleFactory;
import app.pack.slice.AssetPackConverters;

/**
 * Holds one provider graph, either prebuilt from style specs or wired from a context; the same 49
 * slots carry unrelated kinds of object depending on which constructor ran, so callers must know
 * which form they hold before casting a slot.
 */
public final class DayQueries {
    public final Object a;
    public final Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object i;
    public Object j;
    public Object k;
    public Object l;
    public Object m;
    public Object n;
    public Object o;
    public Object p;
    public Object q;
    public Object r;
    public Object s;
    public Object t;
    public Object u;
    public Object v;
    public Object w;
    public Object x;
    public Object y;
    public Object z;
    public Object A;
    public Object B;
    public Object C;
    public Object D;
    public Object E;
    public Object F;
    public Object G;
    public Object H;
    public Object I;
    public Object J;
    public Object K;
    public Object L;
    public Object M;
    public Object N;
    public Object O;
    public Object P;
    public Object Q;
    public Object R;
    public Object S;
    public Object T;
    public Object U;
    public Object V;
    public Object W;

    // Slots n, o, y, F, G, H and S reuse the default list item style held in a.
    public DayQueries(style.StyleSpec d, style.StyleSpec e, style.StyleSpec f, StyleOverride g, style.StyleSpec h,
            StyleOverride i, StyleOverride j, style.StyleSpec k, style.StyleSpec l, style.StyleSpec m, StyleOverride p,
            style.StyleSpec q, style.StyleSpec r, style.StyleSpec s, style.StyleSpec t, StyleOverride u,
            style.StyleSpec v, StyleOverride w, StyleOverride x, StyleOverride z, StyleOverride A, StyleOverride B,
            StyleOverride C, StyleOverride D, style.StyleSpec E, style.StyleSpec I, style.StyleSpec J,
            style.StyleSpec K, style.StyleSpec L, style.StyleSpec M, style.StyleSpec N, style.StyleSpec O,
            style.StyleSpec P, style.StyleSpec Q, style.StyleSpec R, StyleOverride T, style.StyleSpec U,
            StyleOverride V, style.StyleSpec W) {
        // Slots a, b and c always come from these three shared defaults in this form, never from
        // the arguments.
        ListItemStyleFactory defaultItemStyle = ListItemStyleFactory.DEFAULT;
        AssetPackConverters pathConverter = AssetPackConverters.PATH_CONVERTER;
        styling.StyleDefaults styleDefaults = styling.StyleDefaults.DEFAULT;
        a = defaultItemStyle;
        b = pathConverter;
        c = styleDefaults;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        // Same instance as a, not a copy; the constructor takes no argument for these slots.
        n = a;
        o = a;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        y = a;
        this.z = z;
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
        F = a;
        G = a;
        H = a;
        this.I = I;
        this.J = J;
        this.K = K;
        this.L = L;
        this.M = M;
        this.N = N;
        this.O = O;
        this.P = P;
        this.Q = Q;
        this.R = R;
        S = a;
        this.T = T;
        this.U = U;
        this.V = V;
        this.W = W;
    }

    // Wires the provider graph for the given context.
    public DayQueries(Context context) {
        // In this form b points back at this object and a holds the context, the reverse roles of
        // the style constructor.
        this.b = this;
        this.a = context;
        // Every context-based factory below is built on this one instance, so they all see the
        // same context.
        n3.d_2 contextFactory = n3.d_2.a(context);
        this.c = contextFactory;
        factories.SingleDependencyFactory contextDependency = new factories.SingleDependencyFactory(contextFactory, 2);
        this.d = contextDependency;
        factories.SingleDependencyFactory secondContextDependency =
                new factories.SingleDependencyFactory(contextFactory, 4);
        e = secondContextDependency;
        // Needs d and e built first; fields are assigned in dependency order and moving a line
        // above its inputs would pass an unset slot.
        this.f = new factories.TwoDependencyFactory(14, contextDependency, secondContextDependency);
        // Wrapping with n3.b_2.a marks the scoped providers; unwrapped factories like d and e are
        // passed around directly.
        this.g = n3.b_2.a(new factories.SingleDependencyFactory(contextFactory, 20));
        // Reads c back as a provider type; c must already hold the context factory here or the
        // cast fails.
        o3.a_2 contextProvider = (o3.a_2) this.c;
        this.h = new factories.SingleDependencyFactory(contextProvider, 5);
        o3.a_2 scopedContextDependency = n3.b_2.a(new factories.SingleDependencyFactory(contextProvider, 3));
        this.i = scopedContextDependency;
        instances.StatelessFactory commonFactory = shared.SharedFactories.FACTORY;
        // h must be set above; this cast reads the field just assigned.
        o3.a_2 contextSourceProvider = (o3.a_2) this.h;
        factories.ThreeDependencyFactory combinedFactory =
                new factories.ThreeDependencyFactory(2, commonFactory, contextSourceProvider, scopedContextDependency);
        j = combinedFactory;
        o3.a_2 scopedContextProvider = (o3.a_2) this.g;
        o3.a_2 scopedCombinedProvider =
                n3.b_2.a(new factories.TwoDependencyFactory(15, scopedContextProvider, combinedFactory));
        this.k = scopedCombinedProvider;
        factories.TwoDependencyFactory contextCommonFactory =
                new factories.TwoDependencyFactory(0, contextProvider, commonFactory);
        l = contextCommonFactory;
        o3.a_2 contextPairProvider = (o3.a_2) this.f;
        // m and n depend on f, k and l, so they must follow those assignments.
        this.m = new providers.FiveDependencyFactory(contextPairProvider, scopedCombinedProvider, contextSourceProvider,
                commonFactory, contextCommonFactory, 1);
        this.n = new factories.FourDependencyFactory(contextPairProvider, scopedCombinedProvider, contextCommonFactory,
                scopedContextDependency, 9);
        factories.SingleDependencyFactory contextBasedFactory = new factories.SingleDependencyFactory(contextProvider, 1);
        o = contextBasedFactory;
        p = new factories.SingleDependencyFactory(contextBasedFactory, 19);
        instances.StatelessFactory defaultFactory = defaults.DefaultFactories.FACTORY;
        this.q = new factories.SingleDependencyFactory(defaultFactory, 21);
        o3.a_2 singletonProvider = n3.b_2.a(singletons.SingletonFactories.FACTORY);
        this.r = singletonProvider;
        o3.a_2 scopedSingletonDependency = n3.b_2.a(new factories.SingleDependencyFactory(singletonProvider, 0));
        this.s = scopedSingletonDependency;
        factories.SingleDependencyFactory singletonDerivedFactory =
                new factories.SingleDependencyFactory(scopedSingletonDependency, 18);
        t = singletonDerivedFactory;
        this.u = n3.b_2.a(singletonDerivedFactory);
        factories.SingleDependencyFactory contextDerivedFactory =
                new factories.SingleDependencyFactory(contextProvider, 6);
        v = contextDerivedFactory;
        instances.StatelessFactory registryFactory = RegistryFactories.FACTORY;
        // The casts of m and n rely on their assignments above; reordering would feed null into w.
        o3.a_2 fiveDependencyProvider = (o3.a_2) this.m;
        o3.a_2 fourDependencyProvider = (o3.a_2) this.n;
        factories.FourDependencyFactory registryBasedFactory = new factories.FourDependencyFactory(commonFactory,
                registryFactory, fiveDependencyProvider, fourDependencyProvider, 0);
        this.w = registryBasedFactory;
        factories.TwoDependencyFactory contextRegistryFactory =
                new factories.TwoDependencyFactory(16, contextProvider, registryBasedFactory);
        x = contextRegistryFactory;
        factories.TwoDependencyFactory commonRegistryFactory =
                new factories.TwoDependencyFactory(1, commonFactory, contextRegistryFactory);
        y = commonRegistryFactory;
        o3.a_2 defaultDependencyProvider = (o3.a_2) this.q;
        instances.StatelessFactory moduleFactory = modules.ModuleFactories.FACTORY;
        this.z = new providers.FiveDependencyFactory(defaultDependencyProvider, contextDerivedFactory,
                commonRegistryFactory, registryBasedFactory, moduleFactory, 0);
        o3.a_2 sharedScopedProvider = n3.b_2.a(shared.SharedFactories.SCOPED_FACTORY);
        A = sharedScopedProvider;
        // Passes this before the constructor finishes; the component factory must not use fields
        // assigned after this line during its own construction.
        factories.ComponentFactory componentFactory = new factories.ComponentFactory(0, this);
        B = componentFactory;
        C = n3.b_2.a(new factories.TwoDependencyFactory(4, sharedScopedProvider, componentFactory));
        instances.StatelessFactory moduleBindingFactory = modules.ModuleBindings.FACTORY;
        instances.StatelessFactory secondarySharedFactory = shared.SharedFactories.SECONDARY_FACTORY;
        o3.a_2 scopedModuleDependency = n3.b_2.a(
                new factories.ThreeDependencyFactory(1, commonFactory, moduleBindingFactory, secondarySharedFactory));
        D = scopedModuleDependency;
        instances.StatelessFactory bindingFactory = bindings.BindingFactories.FACTORY;
        o3.a_2 scopedBindingDependency =
                n3.b_2.a(new factories.TwoDependencyFactory(10, bindingFactory, scopedModuleDependency));
        E = scopedBindingDependency;
        factories.SingleDependencyFactory moduleDerivedFactory = new factories.SingleDependencyFactory(moduleFactory, 17);
        F = moduleDerivedFactory;
        factories.ThreeDependencyFactory defaultBindingFactory = new factories.ThreeDependencyFactory(9,
                defaultDependencyProvider, scopedBindingDependency, moduleDerivedFactory);
        G = defaultBindingFactory;
        factories.SingleDependencyFactory commonDerivedFactory = new factories.SingleDependencyFactory(commonFactory, 15);
        H = commonDerivedFactory;
        factories.FourDependencyFactory defaultCombinationFactory = new factories.FourDependencyFactory(
                defaultDependencyProvider, scopedBindingDependency, moduleDerivedFactory, commonDerivedFactory, 6);
        I = defaultCombinationFactory;
        factories.FourDependencyFactory alternateCombinationFactory = new factories.FourDependencyFactory(
                defaultDependencyProvider, scopedBindingDependency, moduleDerivedFactory, commonDerivedFactory, 7);
        J = alternateCombinationFactory;
        K = n3.b_2.a(new factories.FourDependencyFactory(commonFactory, defaultBindingFactory, defaultCombinationFactory,
                alternateCombinationFactory, 1));
        o3.a_2 registryBasedProvider = (o3.a_2) this.w;
        factories.TwoDependencyFactory defaultRegistryFactory =
                new factories.TwoDependencyFactory(11, defaultDependencyProvider, registryBasedProvider);
        L = defaultRegistryFactory;
        factories.TwoDependencyFactory defaultModuleFactory =
                new factories.TwoDependencyFactory(12, defaultRegistryFactory, moduleFactory);
        M = defaultModuleFactory;
        N = new factories.ThreeDependencyFactory(3, commonFactory, defaultRegistryFactory, defaultModuleFactory);
        // C is scoped, so O and the composite share its single result rather than building their
        // own.
        o3.a_2 componentScopedProvider = (o3.a_2) C;
        O = new factories.SingleDependencyFactory(componentScopedProvider, 16);
        P = n3.b_2.a(sources.SourceFactories.FACTORY);
        o3.a_2 scopedModuleBinding = n3.b_2.a(modules.ModuleBindings.SCOPED_FACTORY);
        Q = scopedModuleBinding;
        o3.a_2 sourceProvider = (o3.a_2) P;
        R = new factories.ThreeDependencyFactory(0, singletonProvider, sourceProvider, scopedModuleBinding);
        o3.a_2 commonDerivedProvider = (o3.a_2) H;
        o3.a_2 componentDerivedProvider = (o3.a_2) O;
        // S reads H and O through casts; both must already be assigned above.
        S = new factories.FourDependencyFactory(defaultDependencyProvider, commonDerivedProvider,
                scopedBindingDependency, componentDerivedProvider, 5);
        factories.TwoDependencyFactory commonContextFactory =
                new factories.TwoDependencyFactory(2, commonFactory, contextSourceProvider);
        T = commonContextFactory;
        o3.a_2 scopedCommonContext =
                n3.b_2.a(new factories.TwoDependencyFactory(13, scopedContextProvider, commonContextFactory));
        U = scopedCommonContext;
        o3.a_2 contextChainProvider = (o3.a_2) p;
        o3.a_2 scopedSingletonDerivedProvider = (o3.a_2) this.u;
        o3.a_2 contextDerivedProvider = (o3.a_2) v;
        o3.a_2 defaultFiveDependencyProvider = (o3.a_2) this.z;
        o3.a_2 scopedBindingGroupProvider = (o3.a_2) K;
        o3.a_2 defaultRegistryGroupProvider = (o3.a_2) N;
        o3.a_2 singletonSourceProvider = (o3.a_2) R;
        o3.a_2 defaultCommonProvider = (o3.a_2) S;
        // Argument order is positional; keep it matched to the composite's parameters, since many
        // share the provider type and a swap still compiles.
        factories.CompositeFactory compositeFactory = new factories.CompositeFactory(contextChainProvider,
                defaultDependencyProvider, scopedSingletonDerivedProvider, contextDerivedProvider,
                registryBasedProvider, defaultFiveDependencyProvider, componentScopedProvider,
                scopedBindingGroupProvider, defaultRegistryGroupProvider, componentDerivedProvider,
                scopedSingletonDependency, singletonSourceProvider, defaultCommonProvider, scopedCombinedProvider,
                scopedCommonContext);
        V = compositeFactory;
        // W is the scoped wrapper of V; both slots refer to the same composite underneath.
        W = n3.b_2.a(compositeFactory);
    }
}
