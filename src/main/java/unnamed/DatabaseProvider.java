package unnamed;

/**
 * A component that exposes a SharedFactory.
 */
public interface DatabaseProvider extends Component {

    SharedFactory getFactory();
}
