/*
 * Launches the plug-in through GappHost, checks that exactly one GappParserExtension service
 * exists and serves three non-empty assets at fixed paths, then stops the registering bundle and
 * expects the service to be gone.
 */
package com.gs.gapp.language.dsl.java;

import static org.junit.Assert.*;

import com.gs.gapp.language.gapp.resource.gapp.*;

import java.net.URL;
import java.util.*;

import org.junit.Test;
import org.osgi.framework.*;

public class ActivatorTest {

	@Test
	public void startRegistersExtensionWithAssetsAndStopUnregistersIt() throws Exception {
		BundleContext context = GappHost.launch().getBundleContext();
		Collection<ServiceReference<GappParserExtension>> references = context.getServiceReferences(GappParserExtension.class, null);
		assertEquals(1, references.size());
		ServiceReference<GappParserExtension> reference = references.iterator().next();
		// Collecting into a set makes the comparison ignore the order in which getAssets returns
		// the URLs.
		Set<String> paths = new HashSet<>();
		for (URL asset : context.getService(reference).getAssets()) {
			assertTrue(asset.openStream().readAllBytes().length > 0);
			paths.add(asset.getPath());
		}
		assertEquals(Set.of("/assets/basic/JavaModuleTypes.gapp", "/assets/basic/JavaElementDefinitions.gapp", "/assets/basic/JavaOptions.gapp"), paths);
		reference.getBundle().stop();
		assertTrue(context.getServiceReferences(GappParserExtension.class, null).isEmpty());
		// This context belongs to the framework's system bundle, so stopping that bundle shuts
		// Equinox down.
		context.getBundle().stop();
	}

}
