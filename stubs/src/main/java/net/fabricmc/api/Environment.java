// Stand-in for Fabric Loader: marks client-only code.
package net.fabricmc.api;

public @interface Environment {
	EnvType value();
}
