<?php
// Stand-in for the backend's image upload of apps entellinks and enapp (the real server can't be had): stores image/<id>.jpg.
require __DIR__ . '/../backend.php';
upload(__DIR__);
