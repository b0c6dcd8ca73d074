package stark.common.basic.base;

/**
 * Stand-in for the maker's SDK interface stark.common.basic.base.IView, which no registry serves:
 * the marker of a view that a presenter is attached to.
 */
public interface IView {
}
