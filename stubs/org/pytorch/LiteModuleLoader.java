/*
 * Stand-in for PyTorch Lite's LiteModuleLoader. The real one loads a TorchScript Lite model into
 * the native engine; here the model file is the app's placeholder asset, a properties text that
 * names the detector's class count, and the Module made from it runs no model.
 */
package org.pytorch;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public final class LiteModuleLoader {
    private LiteModuleLoader() {
    }

    public static Module load(String modelPath) {
        Properties model = new Properties();
        try (InputStream in = new FileInputStream(modelPath)) {
            model.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot load model " + modelPath, e);
        }
        return new Module(Integer.parseInt(model.getProperty("classes")));
    }
}
