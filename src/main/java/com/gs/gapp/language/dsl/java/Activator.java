/*
 * OSGi bundle activator that, on start, stores itself in a static field and registers a
 * JavaParserExtension as a GappParserExtension service. On stop it unregisters that service and
 * clears the field, so getDefault() is only non-null while the bundle is active.
 */
package com.gs.gapp.language.dsl.java;

import com.gs.gapp.language.gapp.resource.gapp.GappParserExtension;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

public class Activator extends Plugin {

	private ServiceRegistration<GappParserExtension> registration = null;
	private static Activator singleton = null;

	public Activator() {
		super();
	}

	/* (non-Javadoc)
	 * @see org.osgi.framework.BundleActivator#start(org.osgi.framework.BundleContext)
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);

		// Set before the service is registered, so that getAssets() can reach the bundle through
		// getDefault() as soon as the extension is visible.
		singleton = this;

		GappParserExtension extension = new JavaParserExtension();
		registration = context.registerService(GappParserExtension.class, extension, null);
	}

	/* (non-Javadoc)
	 * @see org.osgi.framework.BundleActivator#stop(org.osgi.framework.BundleContext)
	 */
	@Override
	public void stop(BundleContext context) throws Exception {

		if (registration!=null) {
			registration.unregister();
		}

		singleton = null;

		super.stop(context);
	}

	/**
	 * @return the singleton
	 */
	public static Activator getDefault() {
		return singleton;
	}

}
