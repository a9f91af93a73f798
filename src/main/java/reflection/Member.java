package reflection;

/**
 * Empty interface that extends InputView and declares no members.
 */
public interface Member extends InputView {
}
