// Stand-in for Jade: only the members grimsoul uses.
package snownee.jade.api.config;

public interface IPluginConfig {}
