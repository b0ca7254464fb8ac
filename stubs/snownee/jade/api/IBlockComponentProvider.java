// Stand-in for Jade.
package snownee.jade.api;
import snownee.jade.api.config.*;
public interface IBlockComponentProvider extends IJadeProvider { void appendTooltip(ITooltip t, BlockAccessor a, IPluginConfig c); }
