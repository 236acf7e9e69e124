/*
 * Process-wide holder of a single Dagger `ObjectGraph`. `addModule` creates the graph from the
 * first module and extends it with `plus` for later ones, keeping earlier bindings. `inject` adds
 * per-call modules to a temporary child graph that is never stored, then injects the object. Both
 * methods are synchronized, and `inject` needs at least one prior `addModule`, since `graph`
 * starts null.
 */
package com.privafen.gametime.main;

import dagger.ObjectGraph;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class Injector {

    private static final Injector INSTANCE = new Injector();
    ObjectGraph graph;
    final List<Object> objects = new LinkedList<>();
    private boolean initialized = false;

    public static Injector getInstance() {
        return INSTANCE;
    }

    Injector() {}

    // Modules passed along with every module that is added.
    private final List<Object> modules = new LinkedList<>();

    public synchronized void addModule(Object module) {
        List<Object> newModules = new ArrayList<>();
        newModules.add(module);
        newModules.addAll(modules);
        objects.addAll(newModules);
        if (graph == null) { // create the graph once, then extend it
            graph = ObjectGraph.create(newModules.toArray());
        } else {
            graph = graph.plus(newModules.toArray());
        }
    }

    public synchronized void inject(Object object, Object... modules) {
        // `plus` returns a new child graph and the field is left unchanged, so the modules passed
        // here do not carry over to later injections.
        graph.plus(modules).inject(object);
    }

}
