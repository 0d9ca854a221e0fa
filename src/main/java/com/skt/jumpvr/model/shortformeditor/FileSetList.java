/*
 * Pairs a result code and message with a data set that holds a list of FileSet objects. Both parts
 * are set through the constructor or the setters.
 */
package com.skt.jumpvr.model.shortformeditor;

import java.util.List;

public class FileSetList {
    private Result result;
    private DataSet dataSet;

    public FileSetList(Result result, DataSet dataSet) {
        this.result = result;
        this.dataSet = dataSet;
    }

    public DataSet getDataSet() {
        return dataSet;
    }

    public Result getResult() {
        return result;
    }

    public void setDataSet(DataSet dataSet) {
        this.dataSet = dataSet;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * DataSet is a non-static inner class, so each DataSet keeps a reference to a FileSetList and
     * can only be created through one, as in outer.new DataSet(). The same holds for Result.
     */
    public class DataSet {
        private List<FileSet> fileSet;

        public List<FileSet> getFileSet() {
            return fileSet;
        }

        public void setFileSet(List<FileSet> fileSet) {
            this.fileSet = fileSet;
        }
    }

    public class Result {
        private String code;
        private String message;

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
